package imageload;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import Y.i_2;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * With dependency injection there is one shared instance per component, so this class keeps no
 * per-request state.
 */
@Singleton
public class GlideImageLoaderStrategy implements app.image.loader.ImageLoader<ImageRequest> {


    @Inject
    public GlideImageLoaderStrategy() {

    }

    @Override
    public void loadImage(Context context, ImageRequest request) {
        //初始化图片请求目标
        i_2<Drawable> dr;
        // An Activity context takes its own path; any other context goes through the other entry
        // point.
        if (context instanceof Activity) {
            dr = (i_2<Drawable>) Y.c_2.a((Activity) context)
                    .load(request.getUrl()).b();
        } else {
            dr = (i_2<Drawable>) Y.c_2.f(context)
                    .load(request.getUrl()).b();
        }
        if (request.getTransformation()!=null){
            dr.b(request.getTransformation());
        }
        // 0 is the Builder default, so unset values are skipped, as is a null transformation.
        if (request.getWidth()!=0){
            dr.e(request.getWidth());
        }
        if (request.getHeight()!=0){
            dr.b(request.getHeight());
        }
        //加载图片到实际显示的view上并且显示出来
        dr.a(request.getImageView());
    }
}
