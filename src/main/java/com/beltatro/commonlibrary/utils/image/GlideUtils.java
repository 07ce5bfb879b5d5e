/*
 * Static helpers that hand image requests to Glide and fill an ImageView with fit-center,
 * center-crop, circular or rounded-corner output, using the given resource id as the placeholder.
 * The prefix overloads join their parts with StringUtils.concat and then delegate to the plain-URL
 * overloads. The file helpers all write into a myImage directory under external storage: loadFile
 * downloads and then calls copy, getFile re-encodes a Bitmap, and saveBitmap writes raw bytes.
 * encodeByMD5 turns a string into a hex digest. The class holds no state, so its calls need no
 * order.
 */
package com.beltatro.commonlibrary.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.beltatro.commonlibrary.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

public class GlideUtils {

    /**
     * 加载圆形头像
     *
     * @param context
     * @param imageView
     * @param url
     * @param errorResId
     */
    public static void loadCircle(Context context, ImageView imageView, String prefix, String url, int errorResId) {
        loadCircle(context, imageView, StringUtils.concat(prefix, url), errorResId);
    }

    /**
     * 圆角矩形
     */

    public static void loadRound(Context context, ImageView imageView, String prefix, String url, int errorResId) {
        loadRound(context, imageView, StringUtils.concat(prefix, url), errorResId);
    }

    public static void load(Context context, ImageView imageView, String prefix, String url, int errorResId) {
        // Absolute http or https URLs are loaded as they are, and any other non-empty value is
        // joined to the prefix first. A null or empty url loads errorResId itself as the image.
        if (url != null && !"".equals(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
            load(context, imageView, url, errorResId);
        } else if (url != null && !"".equals(url)) {
            load(context, imageView, StringUtils.concat(prefix, url), errorResId);
        } else {
            load(context, imageView, errorResId);
        }
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imageView
     * @param prefix
     * @param url
     * @param errorResId
     */

    public static void load(Context context, ImageView imageView, String prefix, String url, String netUrl, int errorResId) {
        load(context, imageView, StringUtils.concat(prefix, url, netUrl), errorResId);
    }

    public static void loadFile(Context context, String filePath) {
        try {
            DisplayMetrics display = context.getResources().getDisplayMetrics();

            // get() blocks the calling thread until Glide has the file in its cache. The requested
            // size is the screen width by nine tenths of its height: on a 1080x1920 display that
            // is 1080x1728.
            File file = Glide.with(context)
                    .load(filePath)
                    .downloadOnly(display.widthPixels, display.heightPixels * 9 / 10)
                    .get();
            Log.e("ldd", file.length() + "===filelength");
            // Every slash becomes an underscore and .jpg is appended, so "a/b/c.png" becomes
            // "a_b_c.png.jpg".
            final String filename = filePath.replaceAll("/", "_") + ".jpg";

            //把下载的文件存到sd卡指定路径下
            final String path = Environment.getExternalStorageDirectory()
                    +"/myImage";
            // The myImage directory is created here if it is missing, so that copy can open the
            // target.
            File dirPath = new File(path);
            if (!dirPath.exists()) {
                dirPath.mkdirs();
            }
            // copy prints its own I/O errors and does not throw them, so a failed copy ends this
            // method silently.
            copy(file,new File(path,filename));
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide fetches the image as raw bytes and fits it to the view. The bytes are decoded and
     * shown, then saved again through getFile under a name built from the path.
     */
    private static void loadAndZip(Context context, final ImageView imageView, final String path, int errorResId) {
        Glide.with(context)
                .as(byte[].class)
                .load(path)
                .fitCenter()
                .placeholder(errorResId)
                .into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] resource, Transition<? super byte[]> glideAnimation) {
                        Bitmap bm = BitmapFactory.decodeByteArray(resource, 0, resource.length);
                        imageView.setImageBitmap(bm);

                        // The file stored here is the JPEG re-encode at quality 50, not the
                        // downloaded bytes, so the two lengths in the log can differ.
                        File file = getFile(bm, path.replaceAll("/", "_") + ".jpg");
                        Log.e("ldd -----", resource.length + "-----" + file.length());
                    }
                });
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 in memory, then copies those bytes in 100 KB
     * chunks to myImage/filename. Exceptions are only printed, so the returned File may be missing
     * or incomplete.
     */
    public static File getFile(Bitmap bm,String filename) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        final String path = Environment.getExternalStorageDirectory()
                + "/myImage";
        File photoFile = new File(path,filename );
        FileOutputStream outStream = null;
        try {
            // createNewFile returns false for an existing file, which is harmless here because the
            // FileOutputStream opened next truncates it anyway.
            photoFile.createNewFile();
            outStream = new FileOutputStream(photoFile);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            int len = 0;
            byte[] buf = new byte[1024 * 100];
            while ((len = is.read(buf)) != -1) {
                outStream.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return photoFile;
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imageView
     * @param url
     */

    public static void load(Context context, ImageView imageView, String url) {
        // Passes 0 as the placeholder resource.
        load(context, imageView, url, 0);
    }

    /**
     * Decodes as a Bitmap and scales it with fitCenter into a BitmapImageViewTarget.
     */
    public static void load(Context context, ImageView imageView, String url, int errorResId) {
        Glide.with(context).asBitmap().load(url).fitCenter().
                placeholder(errorResId).into(new BitmapImageViewTarget(imageView));

    }

    /**
     * Each of the 16 digest bytes becomes two lowercase hex digits through %02x, giving 32
     * characters that are then upper-cased. A null input, or an exception from the digest, returns
     * null. getBytes uses the platform default charset, so the same text can hash differently
     * under another charset.
     */
    public static String encodeByMD5(String originString) {
        if (originString != null) {
            try {
                //创建具有指定算法名称的信息摘要
                MessageDigest md = MessageDigest.getInstance("MD5");
                //使用指定的字节数组对摘要进行最后的更新，然后完成摘要计算
                byte[] results = md.digest(originString.getBytes());
                //将得到的字节数组变成字符串返回
                StringBuilder resultString = new StringBuilder();
                for (byte b : results) {
                    resultString.append(String.format("%02x", b));
                }
                return resultString.toString().toUpperCase();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Writes the bytes unchanged to myImage/photoName, creating the directory when needed. When
     * external storage is not mounted it only shows a toast, and I/O errors are only printed.
     */
    public static void saveBitmap(Context mContext, String photoName, byte[] bytes) {

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {  //判断sd卡是否存在

            FileOutputStream fos = null;
            try {

                String path = Environment.getExternalStorageDirectory()
                        + "/myImage";
                File dirPath = new File(path);
                if (!dirPath.exists()){
                    dirPath.mkdirs();
                }

                String filePath = path + "/" + photoName;
                File photoFile = new File(filePath);

                fos = new FileOutputStream(photoFile);
                fos.write(bytes);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {  //没检测到sd卡
            Toast.makeText(mContext, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * 加载中心裁剪图片
     *
     * @param con
     * @param imageView
     * @param url       图片地址或者uri
     */
    public static void loadCenterCrop(final Context con, final ImageView imageView,
                                      String url, int placeholderRs) {
        // centerCrop fills the whole view and cuts off whatever overflows, unlike the fitCenter
        // loads.
        Glide.with(con).asBitmap().load(url).centerCrop().placeholder(placeholderRs)
                .into(new BitmapImageViewTarget(imageView));
    }

    /**
     * The resource id is the image itself, not a placeholder. It cross-fades in, and a half-size
     * thumbnail request runs alongside it.
     */
    public static void load(Context context, ImageView imageView, int errorResId) {
        Glide.with(context)
                .load(errorResId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .fitCenter()
                .thumbnail(0.5f)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param imageView
     * @param url
     */

    public static void loadCircle(Context context, ImageView imageView, String url) {
        loadCircle(context, imageView, url, 0);
    }

    /**
     * Cross-fades the URL in after applying GlideCircleTransform, built from the context alone.
     */
    public static void loadCircle(Context context, ImageView imageView, String url, int errorResId) {
        Glide.with(context).
                load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorResId)
                .transform(new GlideCircleTransform(context))
                .into(imageView);
    }

    /**
     * 加载圆角矩形
     */

    public static void loadRound(Context context, ImageView imageView, String url) {
        loadRound(context, imageView, url, 0);
    }

    /**
     * centerCrop is listed before GlideRoundTransform in the chain.
     */
    public static void loadRound(Context context, ImageView imageView, String url, int errorResId) {
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .placeholder(errorResId)
                .transform(new GlideRoundTransform(context))
                .into(imageView);


    }

    /**
     * The same borderWidth is passed as both of the transform's two int arguments.
     */
    public static void loadCircle(Context context, int borderWidth, ImageView imageView, String prefix, String url, int errorResId) {
        Glide.with(context)
                .load(StringUtils.concat(prefix, url))
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorResId)
                .transform(new GlideCircleTransform(context, borderWidth, borderWidth))
                .into(imageView);
    }

    /**
     * Copies in 1 KB chunks until read returns zero or less. Both streams are closed in finally,
     * and errors are printed, not thrown.
     */
    public static void copy(File photoOld, File photoFile) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(photoOld);
            fos = new FileOutputStream(photoFile);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * DiskCacheStrategy.ALL keeps the source data and the decoded result in Glide's disk cache.
     */
    public static void loadRoundImage(final Context context, final int corner, String url, int errorImage, final ImageView imageView) {
        Glide.with(context).asBitmap()
                .load(url)
                .placeholder(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The super call first shows the plain bitmap. It is then replaced by a
                        // RoundedBitmapDrawable whose corner radius is corner, in pixels.
                        super.setResource(resource);
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        roundedBitmapDrawable.setCornerRadius(corner);
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

}
