/*
 * Loads images into an ImageView through Glide, showing a placeholder resource until the result
 * arrives. A relative path is first passed to ShareLinkBuilder.build together with a key, and
 * sometimes a parameter, and the returned string becomes the URL; a full http or https address
 * goes to Glide unchanged. Most entry points end in loadImageWithPlaceholder, which center-crops a
 * bitmap. Others apply a circle crop or rounded corners, and an empty path loads the placeholder
 * resource itself. Every method is static and keeps no state.
 */
package app.image;

import util.ShareLinkBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {


  /**
   * 加载图片
   *
   * @param context    上下文
   * @param imageView  控件
   * @param key        Key
   * @param imagePath  图片路径
   * @param param      参数
   * @param thumbnails 缩略图
   */
  public static void loadImage(Context context, ImageView imageView, String key, String imagePath, String param, int thumbnails) {
    // Only this overload passes param to ShareLinkBuilder.build. loadImageOrUrl and
    // loadImageByPath pass just the key and path.
    String url = ShareLinkBuilder.build(key, imagePath, param);
    loadImageWithPlaceholder(context, imageView, url, thumbnails);
  }

  /**
   * 加载图片
   *
   * @param context
   * @param imageView  控件
   * @param key        Key
   * @param imagePath 图片路径
   * @param thumbnails 缩略图
   */
  public static void loadImageOrUrl(Context context, ImageView imageView, String key, String imagePath, int thumbnails) {
    // A null or empty path never reaches ShareLinkBuilder. The thumbnails resource is loaded as
    // the image itself.
    if (imagePath != null && !imagePath.equals("")) {
      if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {// 判断是全路径地址还是相对路径
        loadImageWithPlaceholder(context, imageView, imagePath, thumbnails);
      } else {
        String url = ShareLinkBuilder.build(key, imagePath);
        loadImageWithPlaceholder(context, imageView, url, thumbnails);
      }
    } else {
      // 加载占位图
      loadResourceImage(context, imageView, thumbnails);
    }
  }


  /**
   * 按 Key 与路径加载图片
   *
   * @param context
   * @param key
   * @param imagePath
   * @param thumbnails
   * @param imageView
   */
  public static void loadImageByPath(Context context, ImageView imageView, String key, String imagePath, int thumbnails) {
    String url = ShareLinkBuilder.build(key, imagePath);
    loadImageWithTransform(context, imageView, url, thumbnails);
  }

  public static void loadImageWithTransform(final Context context, ImageView imageView, String url, int thumbnails) {
    // circleCropTransform crops the result to a circle. Glide.with(imageView) ties the request's
    // lifecycle to the view rather than to the context argument.
    RequestOptions options = RequestOptions.circleCropTransform();
    ((RequestBuilder) Glide.with(imageView).load(url).placeholder(thumbnails)).apply(options).into(imageView);
  }


  public static void loadImage(final Context context, ImageView imageView, String url) {
    // Passing 0 leaves no placeholder resource set while the image loads.
    loadImageWithPlaceholder(context, imageView, url, 0);
  }

  /**
   * 加载图片
   */
  public static void loadImageWithPlaceholder(final Context context, final ImageView imageView, final String url, int thumbnails) {
    // asBitmap decodes to a single Bitmap, so an animated source shows a still frame. Here
    // Glide.with(context) scopes the request, not the view.
    RequestBuilder imageRequest = (RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(url).centerCrop()).placeholder(thumbnails);


    // BitmapImageViewTarget sets the decoded bitmap on the view once loading completes.
    imageRequest.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView));
  }


  /**
   * 加载本地图片
   */
  public static void loadResourceImage(Context context, final ImageView imageView, int thumbnails) {
    // thumbnail(0.5F) also requests a copy at half the target size, which can appear before the
    // full-size result.
    RequestBuilder imageRequest = ((RequestBuilder) Glide.with(context).load(Integer.valueOf(thumbnails)).centerCrop()).thumbnail(0.5F);
    imageRequest.into(imageView);

  }

  /**
   * 加载圆角图片
   *
   * @param context    上下文
   * @param imageView  图片
   * @param radius     倒角半径
   * @param path       图片地址
   * @param thumbnails 占位图
   */
  public static void loadRoundedImage(Context context, int radius, String path, int thumbnails, ImageView imageView) {
    // RoundedCorners takes the radius in pixels, so radius 8 rounds each corner by 8 px.
    // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
    RequestOptions options = new RequestOptions().transform(new RoundedCorners(radius));
    ((RequestBuilder) ((RequestBuilder) Glide.with(imageView)
        .load(path).placeholder(thumbnails))
        .diskCacheStrategy(DiskCacheStrategy.ALL))
        .apply(options)
        .into(imageView);
  }


}
