/*
 * Click handler that reloads the dialog's code image, choosing between QR and bar-code generation.
 */
package app.coupons.mycoupons;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.vp.coupons.ui.my.ShowCouponsDialog;

public class CouponQrToggleListener implements View.OnClickListener {
    public final ShowCouponsDialog dialog;

    public CouponQrToggleListener(ShowCouponsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // The image view's selected state picks the branch: when selected it loads the QR image,
        // otherwise it loads the bar code.
        if (this.dialog.ivShowCouponsUseQr.isSelected()) {
            ShowCouponsDialog.loadQrCodeImage(this.dialog);
        } else {
            ShowCouponsDialog.loadBarCodeImage(this.dialog);
        }
    }
}
