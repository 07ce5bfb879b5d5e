/*
 * Wraps the bitmap loaders and barcode encoders as RxJava 1 Observables that do their work on the
 * io scheduler. Nothing here calls observeOn, so results arrive on an io thread, and subscribers
 * must switch threads before touching views.
 */
package app.shop.ui;

import android.content.Context;
import android.graphics.Bitmap;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BitmapRx {

    public static Observable<Bitmap> loadBitmap(String url) { //加载网络
        return Observable.just(url).subscribeOn(Schedulers.io()).map(new UrlBitmapLoader());
    }

    public static Observable<Bitmap> loadBitmap(Context context, int resId) { //加载本地资源
        // Only the application context enters the pipeline, so no Activity is held while the io
        // work runs.
        return Observable.just(context.getApplicationContext()).subscribeOn(Schedulers.io())
            .map(new ResourceBitmapLoader(resId));
    }

    public static Observable<Bitmap> drawBarcodeOnBitmap(String content, int size, Bitmap logo) { //二维码带logo
        return Observable.just(logo).subscribeOn(Schedulers.io())
                .map(new BarcodeBitmapMapper(content, size, logo));
    }

    public static Observable<Bitmap> createCode128Bitmap(String content, int width, int height) { //Code128条形码
        return Observable.just(content).subscribeOn(Schedulers.io()).map(new Code128BitmapMapper(width, height));
    }


}
