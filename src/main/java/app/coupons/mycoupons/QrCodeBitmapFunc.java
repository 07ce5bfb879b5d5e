/*
 * Maps an input bitmap to the Observable from BitmapRx.drawBarcodeOnBitmap, which receives the
 * dialog's coupon serial number, a pixel width and that bitmap.
 */
package app.coupons.mycoupons;

import rx.Observable;

import android.graphics.Bitmap;

import rx.functions.Func1;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.coupons.ui.my.ShowCouponsDialog;

import app.shop.ui.BitmapRx;

public class QrCodeBitmapFunc implements Func1<Bitmap, Observable<Bitmap>> {
    public final ShowCouponsDialog dialog;

    public QrCodeBitmapFunc(ShowCouponsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Observable<Bitmap> call(Bitmap bitmap) {
        // Reading resources requires the dialog fragment to be attached. The dimension is
        // converted to whole pixels.
        int dimensionPixelOffset = this.dialog.getResources().getDimensionPixelOffset(R.dimen.coupon_qr_width);
        return BitmapRx.drawBarcodeOnBitmap(ShowCouponsDialog.getCouponInfo(this.dialog).couponSn, dimensionPixelOffset, bitmap);
    }
}
