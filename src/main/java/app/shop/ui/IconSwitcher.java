/*
 * Switches the launcher icon by enabling one activity alias and disabling the others. The chosen
 * index waits in shared preferences until apply, which also stores it as current and sets showing.
 * init must run first, because the static methods go through instance.
 */
package app.shop.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * 切换桌面图标：图标 0 为应用默认的入口 icon_default，1 为 icon_tag，2 为 icon_tag_activity。
 * 选中的图标先记为待切换，apply 时启用对应的入口别名并停用其余别名。
 */
public class IconSwitcher {

    /**
     * Array order fixes the icon numbers used by select, hasPendingChange and apply.
     */
    public static final String[] ALIASES = {
            "com.beltatro.android_m.icon_default",
            "com.beltatro.android_m.icon_tag",
            "com.beltatro.android_m.icon_tag_activity"
    };
    public static final String PREFS_NAME = "icon_switcher";
    public static final String KEY_CURRENT = "current";
    public static final String KEY_PENDING = "pending";

    public static IconSwitcher instance;

    public final Application application;
    public final SharedPreferences prefs;
    /**
     * 本次运行中已切换过图标，桌面正在换成新图标
     */
    public boolean showing;

    public IconSwitcher(Application application) {
        this.application = application;
        this.prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Application application) {
        instance = new IconSwitcher(application);
    }

    public static IconSwitcher getInstance() {
        return instance;
    }

    /**
     * 选择图标，下次 apply 时生效
     */
    public static void select(int index) {
        // Goes through the static instance, so init must have run; apply() writes the value
        // asynchronously.
        instance.prefs.edit().putInt(KEY_PENDING, index).apply();
    }

    /**
     * 服务器指定的图标
     */
    public static void setIconIndex(int index) {
        select(index);
    }

    public boolean hasPendingChange() {
        // Both keys default to 0, so nothing is pending before any selection; selecting 2 after 2
        // was applied also reports no change.
        return prefs.getInt(KEY_PENDING, 0) != prefs.getInt(KEY_CURRENT, 0);
    }

    /**
     * 启用待切换图标的入口，停用其余入口
     */
    public void apply() {
        int index = prefs.getInt(KEY_PENDING, 0);
        PackageManager packageManager = application.getPackageManager();
        for (int i = 0; i < ALIASES.length; i++) {
            // With pending index 1, alias 1 is enabled and aliases 0 and 2 are disabled;
            // DONT_KILL_APP keeps the process running while components change.
            int state = i == index ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            packageManager.setComponentEnabledSetting(new ComponentName(application, ALIASES[i]),
                    state, PackageManager.DONT_KILL_APP);
        }
        prefs.edit().putInt(KEY_CURRENT, index).apply();
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Clears only the flag; aliases and stored indexes stay unchanged.
     */
    public void hide() {
        showing = false;
    }
}
