/*
 * Time checks for a shop promotion, plus lookups of integer flags shared through the static
 * flagMap. isOutsideWindow bounds the promotion by two Config constants, and getCurrentIconRes
 * checks it before picking a SplashIcon from Config.SHOP_ACTIVITY_IMG.
 */
package app.shop.ui;

import android.support.annotation.DrawableRes;

import com.beltatro.android_m.Config;
import com.beltatro.android_m.R;
import com.beltatro.android_m.event.SplashIcon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class RuntimeConfig {

    public static long parseChinaDate(String date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            // Returns epoch milliseconds, unlike DateUtils.parseToSeconds, which returns seconds;
            // a parse failure gives 0.
            return df.parse(date).getTime();
        }
        catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Null until assigned; while it is null, each flag getter returns 0.
     */
    public static HashMap<String, Integer> flagMap;

    public static int getLoginValue() {
        if (flagMap != null)
            return flagMap.get("Login");
        return 0;
    }

    public static int getReplaceValue() {
        if (flagMap != null)
            return flagMap.get("Replace");
        return 0;
    }

    public static int getSafetyCheckValue() {
        if (flagMap != null)
            return flagMap.get("SafetyCheck");
        return 0;
    }

    public static boolean isOutsideWindow() {
        /*promo window*/
        long currentTime = System.currentTimeMillis();
        // The window is half-open: the start instant counts as inside, the end instant as outside.
        return currentTime < Config.SHOP_ACTIVITY_START_TIME || currentTime >= Config.SHOP_ACTIVITY_END_TIME;
    }

    public static boolean hasReachedPhaseOne() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddhhmm");
        long phaseOneTime = 0;
        try {
            // Parsed in the default time zone. If parsing fails, the threshold stays 0 and the
            // method returns true.
            phaseOneTime = df.parse("201803030000").getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        return currentTime >= phaseOneTime;
    }

    public static boolean hasReachedPhaseTwo() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddhhmm");
        long phaseTwoTime = 0;
        try {
            phaseTwoTime = df.parse("201803080000").getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        return currentTime >= phaseTwoTime;
    }

    @DrawableRes
    public static int getCurrentIconRes() {

        if (RuntimeConfig.isOutsideWindow()) {

            return R.drawable.ic_promo_default;
        }

        long currentTime = System.currentTimeMillis();
        // The first SplashIcon in array order whose verify accepts the current time wins, so
        // overlapping periods are settled by position. If none matches, the default icon is used.
        for (SplashIcon period : Config.SHOP_ACTIVITY_IMG) {
            if (period.verify(currentTime)) {
                return period.getResDrawable();
            }
        }

        return R.drawable.ic_promo_default;
    }
}
