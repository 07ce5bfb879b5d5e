package app.coupons.mycoupons;

import reactive.Single;

import android.graphics.Bitmap;

import callback.Converter;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.coupons.ui.my.ShowCouponsDialog;

import app.shop.ui.BitmapRx;

public class QrCodeBitmapFunc implements Converter<Bitmap, Single<Bitmap>> {
    public final ShowCouponsDialog dialog;

    public QrCodeBitmapFunc(ShowCouponsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Single<Bitmap> call(Bitmap bitmap) {
        // getDimensionPixelOffset truncates the scaled pixel value to an int.
        int dimensionPixelOffset = this.dialog.getResources().getDimensionPixelOffset(R.dimen.coupon_qr_width);
        return BitmapRx.drawBarcodeOnBitmap(ShowCouponsDialog.getCouponInfo(this.dialog).couponSn, dimensionPixelOffset, bitmap);
    }
}
