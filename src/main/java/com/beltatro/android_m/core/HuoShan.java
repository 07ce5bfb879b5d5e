/*
 * Configures and starts the AppLog analytics client. Logging and H5 collection are turned off,
 * while A/B, visual picking and automatic tracking are turned on. Every setting, including the
 * global encrypt-and-compress flag, is applied before AppLog.init, which reads the finished
 * config.
 */
package com.beltatro.android_m.core;

import android.app.Application;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.picker.Picker;

public class HuoShan {
    public static void init(Application application) {
        //firelog 参数配置
        InitConfig config = new InitConfig("YOUR_APP_ID", "vivo");
        config.setUriConfig(0);//接口环境选择，设置私有化 Uri 后无效。
        config.setLogEnable(false);//日志开关，格式：[AppLog]xxx。
        // Only the format string reaches Log.d; the args are dropped.
        config.setLogger((format, args) -> Log.d("AppLog------->: ", "" + format));
        config.setAbEnable(true);
        // The Picker is built from this config and is then attached back to the same config.
        Picker picker = new Picker(application, config);
        //初始化可视化和全埋点
        config.setPicker(picker).setAutoTrackEnabled(true);
        config.setH5CollectEnable(false);//h5 全埋点。
        config.setAutoStart(true);
        AppLog.setEncryptAndCompress(true);
        // 初始化
        AppLog.init(application, config);
    }
}
