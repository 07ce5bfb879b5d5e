/*
 * Keeps one SharedPreferences file, SP_CACHE, behind a lazily created singleton. init must run
 * before any get or put: it stores the application context, and the first access opens the
 * preferences file from that context under the class lock. Writes go through apply(), and
 * putString and putInt simply route to the put overloads.
 */
package com.beltatro.commonlibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description : SP存储.
 */
public class SPUtils {
    private static final String FILE_NAME = "SP_CACHE";

    @SuppressLint("StaticFieldLeak")
    private static volatile SPUtils INSTANCE;

    private Context context;
    private SharedPreferences sharedPreferences;

    public static void init(Context context) {
        // Keeping the application context means the static singleton never holds a shorter-lived
        // context such as an Activity.
        getInstance().initSP(context.getApplicationContext());
    }

    public static SPUtils getInstance() {
        // Double-checked locking. The volatile field ensures other threads see a fully built
        // instance.
        if (INSTANCE == null) {
            synchronized (SPUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SPUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 初始化
     */
    private void initSP(Context context) {
        this.context = context;
    }

    /**
     * 获取SP
     */
    private SharedPreferences getSP() {
        if (sharedPreferences == null) {
            synchronized (SPUtils.class) {
                if (sharedPreferences == null) {
                    // If init was never called, context is null and this line throws
                    // NullPointerException.
                    sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return sharedPreferences;
    }

    public void put(String key, String value) {
        getSP().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        getSP().edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    /**
     * 获取字符串
     */
    public String getString(String key) {
        return getString(key, null);
    }

    /**
     * 获取字符串
     */
    public String getString(String key, String defValue) {
        return getSP().getString(key, defValue);
    }

    public int getInt(String key) {
        // With -1 as the default, a stored -1 cannot be told apart from a missing key.
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return getSP().getInt(key, defValue);
    }
}
