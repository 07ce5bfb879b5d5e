/*
 * Null-safe text helpers: a test for null or empty, an equality test that works across
 * CharSequence types, and a conversion of a Throwable's stack trace into a string.
 */
package logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public final class StringUtils {

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        int length;
        // Two nulls or the same instance already returned true above. Unequal lengths or a single
        // null give false. Two Strings use String.equals, and any other pair is compared char by
        // char, so a String and a StringBuilder holding "ab" are equal.
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    public static String getStackTraceString(Throwable tr) {
        // A null throwable gives an empty string rather than an exception.
        if (tr == null) {
            return "";
        }
        // No stack trace when an unknown host is anywhere in the cause chain
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
