// Stand-in for the vivo push channel of Umeng: keeps the context it is registered with; connects to nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    private static Context context;

    public static void register(Context context) {
        VivoRegister.context = context.getApplicationContext();
    }
}
