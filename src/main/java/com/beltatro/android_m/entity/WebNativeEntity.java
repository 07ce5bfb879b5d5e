/*
 * Checks whether a flag and a string map ask for a native jump: the flag must equal KEY_ACTION and
 * the map must hold an android path.
 */
package com.beltatro.android_m.entity;

import java.util.Map;

public class WebNativeEntity {

    public static final String KEY_ACTION = "gotoNative";
    public static final String KEY_LOGIN = "isLogin";
    public static final String KEY_OS_ANDROID = "android";

    public String targetFlag;
    public Map<String, String> targetId;

    public boolean isGotoNative() {
        return KEY_ACTION.equals(targetFlag) && getPath() != null;
    }

    public boolean isLogin() {
        // Only the key's presence counts, so a map holding "isLogin" with any value, even "false",
        // gives true.
        return targetId != null && targetId.containsKey(KEY_LOGIN);
    }

    public String getPath() {
        // A null map or a missing key gives null, and so does a key mapped to null.
        if (targetId == null || !targetId.containsKey(KEY_OS_ANDROID)) {
            return null;
        }
        return targetId.get(KEY_OS_ANDROID);
    }
}
