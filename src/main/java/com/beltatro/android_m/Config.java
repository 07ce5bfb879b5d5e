/*
 * Holds fixed time windows, each parsed once from a date string when the class loads, for a splash
 * image entry and a shop activity period.
 */
package com.beltatro.android_m;

import com.beltatro.android_m.event.SplashIcon;
import app.shop.ui.TimeUtils;

public class Config {

    public static final SplashIcon[] SHOP_ACTIVITY_IMG = {
            new SplashIcon(TimeUtils.parseTime("2020-10-28 00:00", "yyyy-MM-dd HH:mm"), TimeUtils.parseTime("2020-11-11 21:00", "yyyy-MM-dd HH:mm"), R.drawable.splash_icon_welcome_11)
    };

    /**
     * Start and end form one window, and both use the same pattern string as the splash entry.
     */
    public static final long SHOP_ACTIVITY_START_TIME = TimeUtils.parseTime("2022-02-01 00:00", "yyyy-MM-dd HH:mm");
    public static final long SHOP_ACTIVITY_END_TIME = TimeUtils.parseTime("2022-02-09 00:00", "yyyy-MM-dd HH:mm");

}
