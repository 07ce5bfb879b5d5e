package util;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

import di.AppDirs;

/**
 * The size of the app's local image cache (the folder CleanCacheTask empties), as the general
 * settings show it.
 */
public class ImageCacheUtils {

    public static String getCacheSize(Context context) {
        return Formatter.formatFileSize(context, sizeOf(AppDirs.imageDir));
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
