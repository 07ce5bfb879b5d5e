/*
 * RxJava map step that encodes each incoming string as a Code 128 bitmap of fixed width and
 * height; it passes on null when encoding fails.
 */
package app.shop.ui;

import android.graphics.Bitmap;

import rx.functions.Func1;

public final class Code128BitmapMapper implements Func1<String, Bitmap> {
    public final int width;
    public final int height;

    public Code128BitmapMapper(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap call(String content) {
        return BarcodeUtils.encodeCode128(content, width, height);
    }
}
