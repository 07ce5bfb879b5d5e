package util;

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
}
