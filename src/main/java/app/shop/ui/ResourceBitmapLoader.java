/*
 * RxJava map step that decodes the stored drawable resource with the given Context; BitmapFactory
 * returns null when the resource cannot be decoded as an image.
 */
package app.shop.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import rx.functions.Func1;

public final class ResourceBitmapLoader implements Func1<Context, Bitmap> {
    public final int resId;

    public ResourceBitmapLoader(int resId) {
        this.resId = resId;
    }

    @Override
    public Bitmap call(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
