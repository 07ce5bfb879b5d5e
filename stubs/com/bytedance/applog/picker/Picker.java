// Stand-in for the ByteDance AppLog visual event picker: keeps the application and config it is made with; shows nothing.
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {
    private final Application application;
    private final InitConfig config;

    public Picker(Application application, InitConfig config) {
        this.application = application;
        this.config = config;
    }
}
