/*
 * Loads photos from a gallery Intent or a file path, downsamples them while decoding, and rotates
 * them upright from their EXIF orientation. It can also cut them down to a centered square of side
 * d, and it writes quality-70 JPEGs into AppDirs.imageDir. decodeSampledBitmap drives the flow:
 * path lookup, a bounds-only decode, calculateInSampleSize, a sampled decode, rotation, then
 * limitBitmapSize, which calls scaleBitmap and then cropCenter. compressImages maps each path
 * through ImageFileConverter with RxJava.
 */
package app.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;

import di.AppDirs;
import rx.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageUtils {
    public static int getExifRotation(String path) {
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag, the mirrored orientations and any value other than the three
            // rotations leave the result at 0 degrees. A file that cannot be read also gives 0.
            int type = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (type) {
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return orientation;
    }

    /**
     * 剪中心，并且等比例缩放
     */
    public static Bitmap limitBitmapSize(float d, Bitmap src) {
        // Only a bitmap with a side longer than d is changed; a 400×300 bitmap with d = 500 comes
        // back unchanged.
        if (d > 0&&src!=null&&(src.getWidth()>d||src.getHeight()>d)) {
            // Example: 2000×1000 with d = 500 is scaled by 0.5 to 1000×500, and cropCenter then
            // takes the middle 500×500.
            src = scaleBitmap(d,src);
            return cropCenter(d, src);
        }
        return src;
    }

    /**
     * 等比缩放
     */
    public static Bitmap scaleBitmap(float d, Bitmap src) {
        // The shorter side is mapped to d, so the longer side stays at least d and the later
        // center crop fits. A shorter side below d is scaled up.
        int dim = src.getHeight() < src.getWidth() ? src.getHeight() : src.getWidth();
        float scale = d / dim;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    public static Bitmap decodeSampledBitmap(Intent data, String filePath, Activity activity, int reqWidth, int reqHeight, float d) {

        String path = filePath;

        // A gallery result takes precedence over filePath; filePath is used only when no Intent is
        // given.
        if (data != null) {
            Uri uri = data.getData();
            path = getPathFromUri(uri, activity);
        } else if (path == null) {
            return null;
        }
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path == null) {
            return null;
        }
        // With inJustDecodeBounds set, this call decodes no pixels and only fills outWidth and
        // outHeight for the sample-size calculation.
        BitmapFactory.decodeFile(path, options);

        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options,
                reqWidth, reqHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int rotation = getExifRotation(path);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // The EXIF rotation matrix is applied first. With a positive d, the rotated result then
        // goes through limitBitmapSize.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return d > 0 ? limitBitmapSize(d, bitmap) : bitmap;
    }

    public static Bitmap cropCenter(float d, Bitmap scaledBitmap) {
        // The matrix is the identity, so mapRect leaves the d×d rectangle unchanged. No crop
        // happens unless both sides reach d.
        if (scaledBitmap.getWidth() >= d && scaledBitmap.getHeight() >= d) {
            float x = (scaledBitmap.getWidth() - d) / 2;
            float y = (scaledBitmap.getHeight() - d) / 2;
            RectF rectf = new RectF(x, y, x + d, y + d);
            Matrix matrix = new Matrix();
            matrix.mapRect(rectf);
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, (int) x, (int) y, (int) rectf.width(), (int) rectf.height(), matrix, true);
        }
        return scaledBitmap;
    }

    public static boolean saveBitmapToFile(Intent data, String filePath, Activity activity, int reqWidth, int reqHeight, String fileName) {
        // d = 0 keeps the decoded bitmap at its sampled size, with no square crop.
        return saveBitmapToFile(data, filePath, activity, reqWidth, reqHeight, fileName, 0);
    }

    /**
     * Writes a quality-70 JPEG named fileName into AppDirs.imageDir. Returns the compress
     * result, or false when decoding or IO fails. The bitmap is recycled in finally on every path.
     */
    public static boolean saveBitmapToFile(Intent data, String filePath, Activity activity, int reqWidth, int reqHeight, String fileName, float d) {
        Bitmap bitmap = decodeSampledBitmap(data, filePath, activity, reqWidth, reqHeight, d);
        if (bitmap == null)
            return false;
        File dir = AppDirs.imageDir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            // fileName is appended to the directory as given, and an existing file of that name is
            // overwritten.
            fos = new FileOutputStream(dir + "/" + fileName);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
            fos.write(bytes.toByteArray());
            fos.close();
            bytes.close();
            return compress;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(fos);
            if (bitmap != null)
                bitmap.recycle();
        }

        return false;

    }

    public static String getPathFromUri(Uri uri, Activity activity) {
        // Reads the MediaStore "_data" column, which holds the file path behind a content Uri.
        // managedQuery ties the cursor's lifecycle to the activity. Returns null when there is no
        // cursor or no row.
        Cursor cursor = activity.managedQuery(uri, new String[]{"_data"}, null, null, null);
        if (null == cursor) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow("_data");
        if (!cursor.moveToFirst()) {
            return null;
        }
        return cursor.getString(column_index);
    }

    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The shorter decoded side is divided by the matching requested side. Example: 4000×3000
        // against 1000×1000 gives round(3000/1000) = 3. A result of 0 from rounding is treated by
        // BitmapFactory as 1.
        if (width > reqWidth || height > reqHeight) {

            // Calculate ratios of height and width to requested height and
            // width
            if (width > height) {
                inSampleSize = Math.round((float) height
                        / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    public static int calculateSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        // This variant compares height with reqWidth and width with reqHeight. Example: width
        // 3000, height 4000 and 1000×1000 requested; height is larger, so it returns
        // round(3000/1000) = 3.
        if (height > reqWidth || width > reqHeight) {

            // Calculate ratios of height and width to requested height and
            // width
            if (height > width) {
                inSampleSize = Math.round((float) width
                        / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) height / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * 压缩图片
     */
    public static Observable<List<File>> compressImages(List<String> paths, Activity context) {

        return compressImages(paths, context, 0);
    }

    public static Observable<List<File>> compressImages(List<String> paths, Activity context, float limit) {

        // toList emits a single list once every path has been converted, in input order. limit is
        // handed to ImageFileConverter, and 0 is the default from the shorter overload.
        return Observable.from(paths).map(new ImageFileConverter(context, limit)).toList();
    }
}
