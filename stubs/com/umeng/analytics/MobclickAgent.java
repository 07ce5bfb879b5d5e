// Stand-in for Umeng analytics: keeps the pages that are open and the encryption switch; sends nothing.
package com.umeng.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    private static final List<String> openPages = new ArrayList<>();
    private static boolean encryptEnabled;

    public static void onPageStart(String page) {
        openPages.add(page);
    }

    public static void onPageEnd(String page) {
        openPages.remove(page);
    }

    public static List<String> getOpenPages() {
        return Collections.unmodifiableList(openPages);
    }

    public static void enableEncrypt(boolean enabled) {
        encryptEnabled = enabled;
    }
}
