// Stand-in for the Huawei push channel of Umeng: keeps the application it is registered with; connects to nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    private static Application application;

    public static void register(Application application) {
        HuaWeiRegister.application = application;
    }
}
