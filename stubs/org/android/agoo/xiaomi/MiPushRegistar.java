// Stand-in for the Xiaomi push channel of Umeng: keeps the app id and key it is registered with; connects to nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    private static String appId;
    private static String appKey;

    public static void register(Context context, String appId, String appKey) {
        MiPushRegistar.appId = appId;
        MiPushRegistar.appKey = appKey;
    }
}
