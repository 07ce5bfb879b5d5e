/*
 * Handles taps on Umeng notifications. openUrl opens WebViewActivity with the message URL and an
 * empty title, while launchApp and openActivity keep the library's own behaviour.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltatro.android_m.vp.main.WebViewActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 *
 * 通知点击处理类，处理url类型的消息
 */
public class UrlClickHandler extends UmengNotificationClickHandler {
    @Override
    public void launchApp(Context context, UMessage uMessage) {
        super.launchApp(context, uMessage);
    }

    @Override
    public void openUrl(Context context, UMessage uMessage) {
        String url = uMessage.url;
        // A null URL, or one made only of whitespace, is ignored and no activity is started.
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        // The untrimmed URL is passed on; trimming serves only the emptiness check.
        intent.putExtra("url", uMessage.url);
        intent.putExtra("title", "");
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
        super.openActivity(context, uMessage);
    }

}
