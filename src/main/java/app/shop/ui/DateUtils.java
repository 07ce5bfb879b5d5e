/*
 * Formats and parses date text with SimpleDateFormat, building a new formatter on each call in the
 * default time zone, and in the default locale unless one is named. Parse failures become fallback
 * values, such as 0 seconds or an empty string, rather than exceptions. splitDate falls back to
 * today.
 */
package app.shop.ui;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Only the calendar day is kept, as yyyy-MM-dd; the time of day is dropped.
     */
    @SuppressWarnings("WeakerAccess")
    public static String formatDate(Date date) {
        Date now = new Date();
        long delta = (now.getTime() - date.getTime()) / 1000;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    public static long parseToSeconds(String date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // Dividing the milliseconds by 1000 gives whole epoch seconds. Text without the HH:mm
            // part fails to parse and yields 0.
            return df.parse(date).getTime() / 1000;
        }
        catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String formatUsDate(String date) {
        // Locale.US makes the English day and month names in the E MMM pattern match whatever the
        // device language is.
        SimpleDateFormat df = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.US);
        Date memoryDate = null;
        try {
            memoryDate = df.parse(date);
        } catch (Exception ignore) {
        }
        // Any parse failure leaves memoryDate null, so the caller gets "" and not an exception.
        if (memoryDate == null) {
            return "";
        }
        return formatDate(memoryDate);
    }

    public static String formatDate(long dateLong) {
        return formatDate(new Date(dateLong));
    }

    public static String todayDateString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(new Date());
    }

    /**
     * Returns year, month and day as text, the month counted from 1. On the fallback branches it
     * comes from today, so March gives "3". On the parsed branch the month stays as written, such
     * as "03".
     */
    public static String[] splitDate(String dateStr) {
        Calendar c = Calendar.getInstance();
        String[] buff = new String[3];
        // Null, empty and the "请选择" placeholder all fall back to today's date. Any other text is
        // cut at fixed positions.
        if (!TextUtils.isEmpty(dateStr)) {
            if (dateStr.equals("请选择")) {
                buff[0] = String.valueOf(c.get(Calendar.YEAR));
                buff[1] = String.valueOf(c.get(Calendar.MONTH) + 1);
                buff[2] = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            }
            else {
                // These offsets assume a yyyy?MM?dd prefix with one-character separators. Text
                // shorter than ten characters throws StringIndexOutOfBoundsException.
                buff[0] = dateStr.substring(0, 4);
                buff[1] = dateStr.substring(5, 7);
                buff[2] = dateStr.substring(8, 10);
            }
        }
        else {
            buff[0] = String.valueOf(c.get(Calendar.YEAR));
            buff[1] = String.valueOf(c.get(Calendar.MONTH) + 1);
            buff[2] = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        }

        return buff;
    }

    public static String padTwoDigits(int intDate) {
        // Pads single digits: 5 gives "05", and 12 stays "12".
        return intDate >= 10 ? String.valueOf(intDate) : "0" + String.valueOf(intDate);
    }

    public static String formatDate(long dateLong, String format) {
        return formatDate(new Date(dateLong), format);
    }

    public static String formatDate(Date date, String format) {
        Date now = new Date();
        long delta = (now.getTime() - date.getTime()) / 1000;

        // format is a SimpleDateFormat pattern; an invalid pattern throws IllegalArgumentException
        // here.
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }
}
