/*
 * Holds the download root, which is set once at class load to the external storage path plus a
 * fixed folder.
 */
package data.db;

import android.os.Environment;

import java.io.File;

public class StorageConfig {

    /**
     * Public and not final, so it can be reassigned; only DownloadConfig objects created afterward
     * see the new value.
     */
    public static String rootDir;

    static {
        rootDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "zjsj_download";
    }

}
