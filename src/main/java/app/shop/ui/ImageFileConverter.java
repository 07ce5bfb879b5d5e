package app.shop.ui;

import android.app.Activity;

import di.AppDirs;

import rx.functions.Func1;

import java.io.File;

import util.ShareLinkBuilder;

public final class ImageFileConverter implements Func1<String, File> {
    public final Activity activity;
    public final float scale;

    public ImageFileConverter(Activity activity, float scale) {
        this.activity = activity;
        this.scale = scale;
    }

    // Saves the image at the given path as a new jpg file; returns null if saving fails
    @Override
    public File call(String path) {
        // The name is "image_" plus the current milliseconds plus ".jpg". Two calls within the
        // same millisecond produce the same name.
        String fileName = ShareLinkBuilder.concat("image_",
            Long.valueOf(System.currentTimeMillis()), ".jpg");
        boolean result = ImageUtils.saveBitmapToFile(null, path, activity,
            600, 600,
            fileName, scale);
        // The returned File is AppDirs.imageDir joined with the same fileName that was passed
        // to saveBitmapToFile.
        return result ? new File(
            ShareLinkBuilder.concat(AppDirs.imageDir.getAbsolutePath(), File.separator, fileName)) : null;
    }
}
