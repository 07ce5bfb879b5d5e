// Stand-in for the OPPO push channel of Umeng: keeps the app key and secret it is registered with; connects to nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    private static String appKey;
    private static String appSecret;

    public static void register(Context context, String appKey, String appSecret) {
        OppoRegister.appKey = appKey;
        OppoRegister.appSecret = appSecret;
    }
}
