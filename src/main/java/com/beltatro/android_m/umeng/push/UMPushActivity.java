/*
 * Handles a tapped push notification by parsing the raw message JSON into UMPushBean, logging it,
 * and relaunching the splash screen with just the body as a JSON string extra under "PUSH_BODY".
 * The activity then finishes at once.
 */
package com.beltatro.android_m.umeng.push;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.beltatro.android_m.umeng.bean.UMPushBean;
import com.beltatro.android_m.vp.splash.SplashActivity;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import app.shop.ui.ActivityNavigator;

public class UMPushActivity extends UmengNotifyClickActivity {

    public static final String logTag =  UMPushActivity.class.getName() ;

    @Override
    public void onMessage(UMessage msg) {
        String mes =  msg.getRaw().toString();
        UMPushBean umPushBean =  new Gson().fromJson(mes, UMPushBean.class);

        Log.d(logTag, mes);

        //直接转至启动页
        //传递参数,请注意为纯字符串
        ActivityNavigator.startActivityWithIntent(this, SplashActivity.class
                , (Intent intent)->{
                    // Both the bean and its body are checked, so a message without a body still
                    // opens the splash screen, just with no extra.
                    if (umPushBean != null && umPushBean.body != null) {
                        intent.putExtra("PUSH_BODY", new Gson().toJson(umPushBean.body));
                    }
                });
        // Closing here keeps this pass-through screen out of the back stack.
        finish();
    }
}
