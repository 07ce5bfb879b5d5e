/*
 * Converts between epoch milliseconds and date strings for a caller-supplied pattern, and turns a
 * minute count into hour and minute text.
 */
package com.beltatro.android_m.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint({"DefaultLocale", "SimpleDateFormat"})
public class DateUtils {
    // Ready-made patterns for the pattern parameter of long2str and date2long.
    public static final String TIME_MD = "MM-dd";
    public static final String TIME_YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    public static String long2str(long curentMillis, String pattern) {
        // Each call creates its own SimpleDateFormat; that class is not thread-safe, so the
        // instance is never shared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(curentMillis));
    }

    public static String minute2time(int minute) {
        // Example: 125 gives hour 2 and minute 5, which formats as "2小时05分". 45 gives hour 0, so
        // the result is just "45分".
        int hour = minute / 60;
        minute = minute % 60;
        if (hour > 0) {
            return String.format("%d小时%02d分", hour, minute);
        } else {
            return String.format("%d分", minute);
        }
    }

    public static long date2long(String date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        long rtnLong = 0;
        try {
            // Text that does not parse returns 0, the same value as the epoch start, so callers
            // cannot tell the two apart.
            rtnLong = simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            rtnLong = 0;
        }
        return rtnLong;
    }
}
