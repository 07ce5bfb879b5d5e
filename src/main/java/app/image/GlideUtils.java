package app.image;

import util.ShareLinkBuilder;

import Y.c_2;
import Y.i_2;

import android.content.Context;
import android.widget.ImageView;

import ea.q_2;

import ma.y_2;

import va.h_2;

/**
 * Static helpers only; in every method, thumbnails is a drawable resource id.
 */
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
    // The URL is always built from key, path and param, then loaded the same way as
    // loadImageWithPlaceholder.
    String url = ShareLinkBuilder.build(key, imagePath, param);
    loadImageWithPlaceholder(context, imageView, url, thumbnails);
  }

  /**
   * 加载图片
   *
   * @param context
   * @param imageView  控件
   * @param key        Key
   * @param imagePath1 图片路径
   * @param thumbnails 缩略图
   */
  public static void loadImageOrUrl(Context context, ImageView imageView, String key, String imagePath1, int thumbnails) {
    // A null or empty path makes no URL request; only the thumbnails resource is shown.
    if (imagePath1 != null && !imagePath1.equals("")) {
      // Only these two prefixes count as absolute; anything else, including other schemes, is
      // joined with the key.
      if (imagePath1.startsWith("http://") || imagePath1.startsWith("https://")) {// 判断是全路径地址还是相对路径
        loadImageWithPlaceholder(context, imageView, imagePath1, thumbnails);
      } else {
        String url = ShareLinkBuilder.build(key, imagePath1);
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
    // Unlike loadImageOrUrl, the path is always joined with the key, even when it is already a
    // full URL.
    String url = ShareLinkBuilder.build(key, imagePath);
    loadImageWithTransform(context, imageView, url, thumbnails);
  }

  public static void loadImageWithTransform(final Context context, ImageView imageView, String url, int thumbnails) {
    h_2 options = h_2.T();
    ((i_2) c_2.a(imageView).load(url).e(thumbnails)).a(options).a(imageView);
  }


  public static void loadImage(final Context context, ImageView imageView, String url) {
    // Delegates with 0 in place of a thumbnails resource.
    loadImageWithPlaceholder(context, imageView, url, 0);
  }

  /**
   * 加载图片
   */
  public static void loadImageWithPlaceholder(final Context context, final ImageView imageView, final String url, int thumbnails) {
    i_2 imageRequest = (i_2) ((i_2) c_2.f(context).a().load(url).h()).e(thumbnails);


    imageRequest.b(new wa.c_2(imageView));
  }


  /**
   * 加载本地图片
   */
  public static void loadResourceImage(Context context, final ImageView imageView, int thumbnails) {
    // Here thumbnails is the image itself, passed boxed as a resource id rather than used as a
    // fallback.
    i_2 imageRequest = ((i_2) c_2.f(context).a(Integer.valueOf(thumbnails)).h()).b(0.5F);
    imageRequest.a(imageView);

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
    // The radius goes into an options object applied after the other settings in the chain.
    h_2 options = new h_2().b(new y_2(radius));
    ((i_2) ((i_2) c_2.a(imageView)
        .load(path).e(thumbnails))
        .a(q_2.a))
        .a(options)
        .a(imageView);
  }


}
