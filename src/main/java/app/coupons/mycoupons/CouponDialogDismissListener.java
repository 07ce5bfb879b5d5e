/*
 * Closes the coupon dialog when its close view is clicked, after recording the click with
 * ClickTracker.
 */
package app.coupons.mycoupons;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.vp.coupons.ui.my.ShowCouponsDialog;

public class CouponDialogDismissListener implements View.OnClickListener {
    public final ShowCouponsDialog dialog;

    public CouponDialogDismissListener(ShowCouponsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // Allowing state loss avoids the exception that a normal dismiss throws once the host has
        // saved its state.
        this.dialog.dismissAllowingStateLoss();
    }
}
