package util;

import android.content.Context;

/**
 * Flags and ids kept across launches (e.g. "IS_GUIDE", "guideId"), in the same preferences as
 * SpUtils.
 */
public class PrefUtils {

    public static void putString(Context context, String key, String value) {
        SpUtils.putString(context, key, value);
    }

    public static String getString(Context context, String key) {
        return SpUtils.getString(context, key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SpUtils.putBoolean(context, key, value);
    }

    public static boolean getBoolean(Context context, String key) {
        return SpUtils.getBoolean(context, key, false);
    }
}
