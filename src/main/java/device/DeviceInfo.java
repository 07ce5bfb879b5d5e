/*
 * Static readers of device and app facts for requests: the Android ID from secure settings, the
 * app's version name and code, the OS release string, and a process name from /proc. Both version
 * getters go through packageInfo, and when the package lookup fails they fall back to "" and 0.
 */
package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 请求里带的设备信息：设备号、应用版本名与版本号、系统版本；以及进程名
 */
public class DeviceInfo {

    public static String getDeviceSn(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionNo(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The name of the process with this pid, or null when it cannot be read.
     */
    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String processName = reader.readLine();
            // trim also drops the NUL bytes that end cmdline, since it removes every char up to
            // U+0020; NULs between arguments stay inside the name.
            return processName == null ? null : processName.trim();
        } catch (IOException e) {
            return null;
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
