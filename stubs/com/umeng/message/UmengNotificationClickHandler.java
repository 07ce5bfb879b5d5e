// Stand-in for the Umeng notification-click handler: opens what the tapped message's after_open names.
package com.umeng.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {
    /**
     * go_app launches the app, go_url opens the url, go_activity opens the named activity; other
     * values, such as go_custom, are left to subclasses.
     */
    public void handleMessage(Context context, UMessage message) {
        if ("go_app".equals(message.after_open)) {
            launchApp(context, message);
        } else if ("go_url".equals(message.after_open)) {
            openUrl(context, message);
        } else if ("go_activity".equals(message.after_open)) {
            openActivity(context, message);
        }
    }

    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            start(context, intent);
        }
    }

    public void openUrl(Context context, UMessage message) {
        if (!TextUtils.isEmpty(message.url)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(message.url)));
        }
    }

    /**
     * The message's extra pairs go along as string extras.
     */
    public void openActivity(Context context, UMessage message) {
        if (TextUtils.isEmpty(message.activity)) {
            return;
        }
        Intent intent = new Intent().setClassName(context, message.activity);
        for (Map.Entry<String, String> entry : message.extra.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        start(context, intent);
    }

    private void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
