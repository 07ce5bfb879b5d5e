/*
 * Produces date text in the China locale: a millisecond timestamp for records, and a relative
 * "time ago" label for posted items.
 */
package util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 记录时间用的日期文本
 */
public class DateUtil {

    /**
     * 当前时间，精确到毫秒，按文本排序即按时间先后
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }

    /**
     * 评论等的发表时间：一分钟内为“刚刚”，一小时内为“N分钟前”，一天内为“N小时前”，更早为日期
     */
    public static String formatTime(Context context, long time) {
        // A time in the future gives a negative difference and so falls into the first branch.
        long passed = System.currentTimeMillis() - time;
        if (passed < 60 * 1000L) {
            return defaultTimeText();
        } else if (passed < 60 * 60 * 1000L) {
            // Integer division floors, e.g. 150000 ms passed gives 2, shown as "2分钟前".
            return passed / (60 * 1000L) + "分钟前";
        } else if (passed < 24 * 60 * 60 * 1000L) {
            return passed / (60 * 60 * 1000L) + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 没有可用的时间时显示的文字
     */
    public static String defaultTimeText() {
        return "刚刚";
    }
}
