/*
 * Static helpers with no shared state, each usable on its own; the deletion helper works through a
 * directory's contents before removing the given file.
 */
package app.shop.ui;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 按 UTF-8 读出整个流
     */
    public static String readString(InputStream input) throws IOException {
        // Reads 8 KB at a time until read returns -1, so an empty stream gives an empty string;
        // the stream is left open.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = input.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toString("UTF-8");
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 应用的缓存目录，优先使用外部存储
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 地址最后一段（去掉参数）作为文件名
     */
    public static String fileNameFromUrl(String url) {
        String path = url;
        // Example: "x/y/a.png?v=2" is cut to "x/y/a.png", then becomes "a.png"; a path with no '/'
        // is returned whole.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 删除文件或整个目录
     */
    public static boolean deleteFile(File file) {
        // This is null for a plain file, so only directories recurse; results for children are
        // ignored and only this file's delete result is returned.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
