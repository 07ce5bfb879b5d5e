package util;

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
     * A time in milliseconds, given as text, shown as "yyyy-MM-dd HH:mm:ss".
     */
    public static String format(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }
}
