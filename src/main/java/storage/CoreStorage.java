/*
 * Implements the app's Preferences over one private SharedPreferences file named NAME. create
 * opens it from a Context, while the constructor takes any instance.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.Preferences;

/**
 * 基于 SharedPreferences 的键值存储
 */
public class CoreStorage implements Preferences {

    public static final String NAME = "core_storage";

    public final SharedPreferences sp;

    public CoreStorage(SharedPreferences sp) {
        this.sp = sp;
    }

    public static CoreStorage create(Context context) {
        return new CoreStorage(context.getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    @Override
    public String getString(String key) {
        // A missing key reads as null.
        return sp.getString(key, null);
    }

    @Override
    public void put(String key, String value) {
        // apply() writes to disk in the background, but a getString right after already sees the
        // value.
        sp.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
