/*
 * Adapts a view click to CouponDialog.onClick, holding the dialog and its view binding for the
 * listener's lifetime.
 */
package app.coupon2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponDialog;
import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponDialog_ViewBinding;

/**
 * Sends debounced clicks to CouponDialog.onClick. DebouncingOnClickListener drops rapid repeat
 * clicks before they reach the dialog.
 */
public class CouponDialogCancelClickListener extends DebouncingOnClickListener {
    public final CouponDialog_ViewBinding binding;
    public final CouponDialog dialog;

    public CouponDialogCancelClickListener(CouponDialog_ViewBinding binding, CouponDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes through unchanged, so the dialog's handler must tell this button
        // apart from the view it receives.
        dialog.onClick(view);
    }
}
