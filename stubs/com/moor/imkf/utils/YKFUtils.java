// Stand-in for the 7moor chat SDK setup: keeps the application it is given.
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {
    private static Application application;

    public static void init(Application application) {
        YKFUtils.application = application;
    }
}
