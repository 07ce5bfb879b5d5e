/*
 * Date and duration formatting helpers built on SimpleDateFormat, which uses the default locale
 * and time zone.
 */
package app.shop.ui;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint({"DefaultLocale", "SimpleDateFormat"})
public class TimeUtils {

    public static final String SHORT_DATE_PATTERN = "MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Convert milliseconds to a date string.
     */
    public static String formatDate(long milli, String pattern) {
        // A new formatter on each call means no formatter is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date(milli);
        return sdf.format(date);
    }

    /**
     * 格式化时长.
     *
     * @param duration 分钟数
     */
    public static String formatDuration(int duration) {
        // Example: 135 minutes gives 2 hours and 15 minutes, formatted as 2小时15分 with minutes
        // padded to two digits; 45 gives 45分.
        int hours = duration / 60;
        int minutes = duration % 60;
        if (hours > 0) {
            return String.format("%d小时%02d分", hours, minutes);
        }
        return String.format("%d分", minutes);
    }

    /**
     * Convert a date string into epoch milliseconds, or 0 if it can't be parsed.
     */
    public static long parseTime(String dateStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
        }
        // 0 is also the epoch, so a failed parse cannot be told apart from midnight 1970 UTC.
        return 0;
    }
}
