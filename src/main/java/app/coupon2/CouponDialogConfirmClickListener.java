/*
 * Forwards confirm clicks to CouponDialog.onClick through ButterKnife's DebouncingOnClickListener.
 * That base class drops clicks arriving right after one has been handled, so a quick double tap
 * runs the dialog's handler only once.
 */
package app.coupon2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponDialog;
import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponDialog_ViewBinding;

public class CouponDialogConfirmClickListener extends DebouncingOnClickListener {
    public final CouponDialog_ViewBinding binding;
    public final CouponDialog dialog;

    public CouponDialogConfirmClickListener(CouponDialog_ViewBinding binding, CouponDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
