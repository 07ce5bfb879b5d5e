/*
 * Loads an ImageRequest into its ImageView with Glide, without animation. An Activity context is
 * passed to Glide as an Activity, so the request follows that activity's lifecycle; any other
 * context is used as is. The transformation, placeholder and fallback are applied only when set.
 */
package imageload;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GlideImageLoaderStrategy implements app.image.loader.ImageLoader<ImageRequest> {


    @Inject
    public GlideImageLoaderStrategy() {

    }

    @Override
    public void loadImage(Context context, ImageRequest request) {
        //初始化图片请求目标
        RequestBuilder<Drawable> dr;
        if (context instanceof Activity) {
            dr = com.bumptech.glide.Glide.with((Activity) context)
                    .load(request.getUrl()).dontAnimate();
        } else {
            dr = com.bumptech.glide.Glide.with(context)
                    .load(request.getUrl()).dontAnimate();
        }
        if (request.getTransformation()!=null){
            dr.transform(request.getTransformation());
        }
        // ImageRequest stores placeholderResId in width and fallbackResId in height, so here width
        // is the placeholder resource and height the fallback resource, and 0 means not set.
        if (request.getWidth()!=0){
            dr.placeholder(request.getWidth());
        }
        if (request.getHeight()!=0){
            dr.fallback(request.getHeight());
        }
        //加载图片到实际显示的view上并且显示出来
        dr.into(request.getImageView());
    }
}
