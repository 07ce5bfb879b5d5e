/*
 * Sets up push messaging at application start. It initializes the common SDK, creates
 * PushHandlerManager, installs the message and notification-click handlers, registers for a device
 * token, then registers the vendor push channels. Clicked notifications whose after_open is
 * "go_custom" reach PushHandlerManager, which dispatches them to the matching IPushHandler.
 */
package com.beltatro.android_m.umeng.push;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.beltatro.android_m.umeng.PushHandlerManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UMConfig {

    private final static String TAG = "UmengConfig";

    public static void onCreate(Application application) {
        //U-Push 需要的配置代码
        // 初始化common库*
        // 参数1:上下文，必须的参数，不然会报init is null
        // 参数2:友盟 app key*
        // 参数3:友盟 channel
        // 参数4:设备类型，必须参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机
        // 参数5:Push推送业务的secret 填充Umeng Message Secret对应信息*
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // Created before the click handler is installed, because that handler calls
        // PushHandlerManager.exec, which needs the instance that init sets.
        PushHandlerManager.init(application);
        PushAgent mPushAgent = PushAgent.getInstance(application);
        // Only delegates to the default handling, so arriving messages get no extra processing
        // here.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void handleMessage(final Context context, UMessage uMessage) {
                super.handleMessage(context, uMessage);
            }
        });

        // 点击通知分类的打开效果区分
        mPushAgent.setNotificationClickHandler(new UMHandleMessage() {
            @Override
            public void handleMessage(Context context, UMessage uMessage) {
                super.handleMessage(context, uMessage);
                // Only "go_custom" clicks are routed to PushHandlerManager here. The default
                // handling from super runs first for every click.
                if ("go_custom".equals(uMessage.after_open)) {
                    PushHandlerManager.exec(uMessage.after_open, uMessage.custom);
                }
            }
        });

        // 注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {

            // The token is only logged. It is not stored or sent anywhere in this code.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i(TAG, "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
        // Vendor channel registrations follow the main register call. Some of them take their own
        // key strings along with the application.
        MiPushRegistar.register(application, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        HuaWeiRegister.register(application);
        OppoRegister.register(application, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(application);
        //友盟需要的配置代码结束
    }
}
