/*
 * RxJava map step that downloads a URL with a blocking OkHttp call and decodes the response body
 * into a Bitmap. It must run off the main thread, which BitmapRx arranges with the io scheduler.
 * An IOException or an undecodable body yields null, and the stream is closed in finally either
 * way.
 */
package app.shop.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rx.functions.Func1;

public final class UrlBitmapLoader implements Func1<String, Bitmap> {
    @Override
    public Bitmap call(String url) {
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().get().url(url).build();
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            inputStream = httpClient.newCall(request).execute().body().byteStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
        }
        catch (IOException ee) {
            ee.printStackTrace();
        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
        }
        return bitmap;
    }
}
