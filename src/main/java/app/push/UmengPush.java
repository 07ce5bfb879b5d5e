/*
 * Sets up Umeng push. preInit always pre-initializes the SDK, but moves on to full init only once
 * a nonzero privacy flag has been stored, and does so on a new thread in the main process. init
 * configures the SDK, starts ActionRouter, requests a device token with a logging callback,
 * installs the message and click handlers, then registers the four vendor channels. The
 * push-enabled switch is a separate stored int and is not checked by preInit or init.
 */
package app.push;

import com.beltatro.commonlibrary.utils.SPUtils;

import android.app.Application;
import android.content.Context;

import app.push.action.ActionRouter;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengPush {

    public static final String TAG = "UmengConfig";

    public static void preInit(Context context) {
        // 友盟log打印关闭
        UMConfigure.setLogEnabled(false);

        // 预初始化
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "oppo");
        // 用户隐私政策是否同意
        boolean isPrivacyAgree = SPUtils.getInstance().getInt("IS_FIRST_SET_AGREE_PRIVACY", 0)
                != 0;

        // The flag defaults to 0 when absent, so until a nonzero value is stored only
        // pre-initialization happens and no token is requested.
        if (!isPrivacyAgree) {
            // 不再进行Umeng Push初始化
            return;
        }

        // 主进程中在子线程里初始化
        if (UMUtils.isMainProgress(context.getApplicationContext())) {
            // The thread receives the application context rather than the caller's context.
            new Thread(() -> init(context.getApplicationContext())).start();
            return;
        }
        // Outside the main process, init runs synchronously on the calling thread.
        init(context.getApplicationContext());
    }

    /**
     * 注册厂商推送通道
     */
    public static void registerVendors(Context context) {
        //小米通道
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        //华为通道
        HuaWeiRegister.register((Application)context.getApplicationContext());
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(context);

    }

    public static void init(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY",
                "oppo", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        ActionRouter.init(context);

        // 注册友盟推送 Token
        PushAgent.getInstance(context).register(new PushRegisterCallback());
        // This is the same PushAgent used for register above; the handlers are set after
        // registration has been requested.
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setMessageHandler(new PushMessageHandler());
        pushAgent.setNotificationClickHandler(new NotificationClickHandler());

        // 注册小米、华为、OPPO、vivo通道
        registerVendors(context);
    }

    /**
     * A missing value counts as enabled because the default is 1, and any stored value other than
     * 1 counts as disabled.
     */
    public static boolean isPushEnabled() {
        return SPUtils.getInstance().getInt("IS_PUSH_ENABLED", 1) == 1;
    }

    public static void setPushEnabled(boolean enabled) {
        // Stores only 1 or 0, matching the == 1 test in isPushEnabled.
        SPUtils.getInstance().putInt("IS_PUSH_ENABLED", enabled ? 1 : 0);
    }
}
