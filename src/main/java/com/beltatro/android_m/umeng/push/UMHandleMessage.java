/*
 * Notification-click handler installed by UMConfig. It opens a message's URL in WebViewActivity
 * and leaves activity and app-launch clicks to the default behavior.
 */
package com.beltatro.android_m.umeng.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltatro.android_m.vp.main.WebViewActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UMHandleMessage extends UmengNotificationClickHandler {
    /**
     * 类似于goURL
     */
    @Override
    public void openUrl(Context context, UMessage msg) {
        // Null, empty or whitespace-only URLs are ignored, so no screen opens for them.
        if (null != msg.url && !TextUtils.isEmpty(msg.url.trim())) {
            Intent in = new Intent(context, WebViewActivity.class);
            in.putExtra("url", msg.url);
            in.putExtra("title", "");
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in);
        }
    }

    /**
     * 类似于activity.goPage
     */
    @Override
    public void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        super.launchApp(context, msg);
    }
}
