/*
 * Takes a bitmap handed to it as an RxJava Action1, switches the dialog to its QR layout and shows
 * the bitmap in the code image view, with bounds adjusted to the image.
 */
package app.coupons.mycoupons;

import android.graphics.Bitmap;

import rx.functions.Action1;

import com.beltatro.android_m.vp.coupons.ui.my.ShowCouponsDialog;

public class QrBitmapAction implements Action1<Bitmap> {
    public final ShowCouponsDialog dialog;

    public QrBitmapAction(ShowCouponsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call(Bitmap bitmap) {
        // The layout switch happens before the check below, so it runs even when the dialog is no
        // longer showing.
        ShowCouponsDialog.setupQrCodeLayout(this.dialog);
        // Same guard as BarCodeBitmapAction, but the view's enabled state is left as it was.
        if (this.dialog.ivShowCouponsUseQr != null && this.dialog.isAdded() && this.dialog.getDialog() != null && this.dialog.getDialog().isShowing()) {
            this.dialog.ivShowCouponsUseQr.setAdjustViewBounds(true);
            this.dialog.ivShowCouponsUseQr.setImageBitmap(bitmap);
        }
    }
}
