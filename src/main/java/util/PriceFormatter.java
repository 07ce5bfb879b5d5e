package util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 金额的显示格式：保留两位小数，如 24 显示为 "24.00"
 */
public class PriceFormatter {

    public static String format(double price) {
        return String.format(Locale.CHINA, "%.2f", price);
    }

    public static String formatPrice(double price) {
        return format(price);
    }

    /**
     * The price in a DecimalFormat pattern, e.g. 8.5 with "0.0" as "8.5".
     */
    public static String formatPrice(double price, String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.CHINA)).format(price);
    }

    /**
     * A time in milliseconds, given as text, shown as "yyyy-MM-dd HH:mm:ss".
     */
    public static String format(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }

    /**
     * A time given as text in the pattern, in milliseconds; 0 when it does not parse.
     */
    public static long parseTime(String pattern, String time) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * A time given as text in one pattern, shown in another, e.g. "2024-03-01 10:00:00" as
     * "2024年03月01日 10:00"; text that does not parse is shown as it is.
     */
    public static String formatDate(String pattern, String time, String displayPattern) {
        try {
            return new SimpleDateFormat(displayPattern, Locale.CHINA).format(new SimpleDateFormat(pattern, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
