package util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL-encodes text, e.g. to turn a download address into a task name.
 */
public class StringEncoder {

    /**
     * An unknown charset leaves the text as it is.
     */
    public static String encode(String text, String charset) {
        try {
            return URLEncoder.encode(text, charset);
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
