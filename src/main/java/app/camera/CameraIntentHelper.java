/*
 * Builds a camera capture intent that writes to a new time-stamped JPEG in the app's external
 * pictures directory, remembers that file's path, and later asks the media scanner to index it.
 * createCaptureIntent must run first; until then galleryAddPic does nothing and
 * getCurrentPhotoPath returns null, and each further call replaces the remembered path.
 */
package app.camera;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照：生成照片文件和相机的 Intent，拍完后把照片加进系统相册
 */
public class CameraIntentHelper {
    public final Activity activity;
    public String currentPhotoPath;

    public CameraIntentHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 相机把照片写到新建的文件里，文件路径见 getCurrentPhotoPath
     */
    public Intent createCaptureIntent() throws IOException {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Fails if external storage gives no directory, or if the directory neither exists nor can
        // be created.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            throw new IOException("no picture directory");
        }
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        File photo = new File(dir, name);
        // The path is stored before the intent is returned, whether or not the camera ever writes
        // the file.
        currentPhotoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N on, the output is a MediaStore content URI whose row records the file
        // path, because the platform rejects file URIs shared with other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.DATA, currentPhotoPath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        }
        return intent;
    }

    public void galleryAddPic() {
        if (currentPhotoPath == null) {
            return;
        }
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.setData(Uri.fromFile(new File(currentPhotoPath)));
        activity.sendBroadcast(scan);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
