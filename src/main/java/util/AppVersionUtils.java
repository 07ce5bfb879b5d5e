/*
 * Reads the app's versionName from the package manager, giving an empty string when it is null or
 * the package cannot be found.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppVersionUtils {

    /**
     * 清单中的 versionName，读取失败时为空串
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for the basic package info only.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
