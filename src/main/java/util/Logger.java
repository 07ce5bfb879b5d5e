/*
 * Every log call funnels into debug, info or warn, which write to logcat only while the shared
 * enabled flag is true; init clears that flag for release builds.
 */
package util;

import android.util.Log;

/**
 * The app's log lines, written to logcat unless init was told this is a release build.
 */
public class Logger {
    /**
     * The tag used by the overloads that take none.
     */
    public static final String TAG = "Logger";

    /**
     * Starts true, so lines logged before init are still written.
     */
    public static boolean enabled = true;

    public static void init(boolean isRelease) {
        enabled = !isRelease;
    }

    public static void log(String msg) {
        debug(TAG, msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void print(String msg) {
        debug(TAG, msg);
    }

    public static void show(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }
}
