/*
 * Takes a bitmap handed to it as an RxJava Action1, switches the dialog to its bar-code layout,
 * then puts the bitmap into the dialog's code image view and enables that view.
 */
package app.coupons.mycoupons;

import android.graphics.Bitmap;

import rx.functions.Action1;

import com.beltatro.android_m.vp.coupons.ui.my.ShowCouponsDialog;

public class BarCodeBitmapAction implements Action1<Bitmap> {
    public final ShowCouponsDialog dialog;

    public BarCodeBitmapAction(ShowCouponsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call(Bitmap bitmap) {
        ShowCouponsDialog.setupBarCodeLayout(this.dialog);
        // The image is set only while the view is bound, the fragment is added and its dialog is
        // showing, so a bitmap that arrives after dismissal is dropped. The layout call above runs
        // in every case.
        if (this.dialog.ivShowCouponsUseQr != null && this.dialog.isAdded() && this.dialog.getDialog() != null && this.dialog.getDialog().isShowing()) {
            this.dialog.ivShowCouponsUseQr.setAdjustViewBounds(true);
            this.dialog.ivShowCouponsUseQr.setImageBitmap(bitmap);
            this.dialog.ivShowCouponsUseQr.setEnabled(true);
        }
    }
}
