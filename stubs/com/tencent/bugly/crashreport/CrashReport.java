// Stand-in for the Bugly crash-report SDK (the served one uploads to its own servers): keeps the app id and strategy it was given; sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    static String appId;
    static UserStrategy userStrategy;

    public static void initCrashReport(Context context, String id, boolean debug, UserStrategy strategy) {
        appId = id;
        userStrategy = strategy;
    }

    public static class UserStrategy {
        boolean uploadProcess;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }
}
