/*
 * Adapts the logo QR encoder to an RxJava map step; every call encodes the stored content, size
 * and logo, whatever bitmap it receives.
 */
package app.shop.ui;

import android.graphics.Bitmap;

import rx.functions.Func1;

public final class BarcodeBitmapMapper implements Func1<Bitmap, Bitmap> {
    public final String content;
    public final int size;
    public final Bitmap logo;

    public BarcodeBitmapMapper(String content, int size, Bitmap logo) {
        this.content = content;
        this.size = size;
        this.logo = logo;
    }

    @Override
    public Bitmap call(Bitmap bitmap) {
        return BarcodeUtils.encodeWithLogo(content, size, logo);
    }
}
