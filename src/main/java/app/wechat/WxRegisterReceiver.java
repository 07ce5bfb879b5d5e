/*
 * Broadcast receiver that re-registers the app with WeChat through the shared static API handle
 * each time the refresh broadcast arrives.
 */
package app.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class WxRegisterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WeChatShare.api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
