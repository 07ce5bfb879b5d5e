package util;

import java.util.List;

/**
 * Joins the pieces of share links, urls and labels, and checks the text users type.
 */
public class ShareLinkBuilder {

    public static final IdWorker ID_WORKER = new IdWorker();

    /**
     * Each piece is appended as String.valueOf would print it.
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String build(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /**
     * The items with the separator between them, e.g. "a;b;c".
     */
    public static String join(List<String> items, char separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }

    /**
     * The number of characters, 0 for null.
     */
    public static int getLength(String text) {
        return text == null ? 0 : text.length();
    }

    /**
     * Drops the dashes of a written number, e.g. "400-820-8820" becomes "4008208820".
     */
    public static String formatPhone(String phone) {
        return phone == null ? null : phone.replace("-", "");
    }

    /**
     * A mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * True when the text holds a character outside the basic plane (most emoji) or a pictograph
     * symbol.
     */
    public static boolean containsEmoji(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    public static IdWorker getIdWorker() {
        return ID_WORKER;
    }
}
