/*
 * Forwards an error message and tag straight to Android's error log.
 */
package com.beltatro.android_m.widget.clipimage.utils;

/**
 * 日志输出
 */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
