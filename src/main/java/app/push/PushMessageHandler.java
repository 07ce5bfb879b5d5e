/*
 * Hands each incoming push message unchanged to the Umeng default handling. UmengPush.init
 * installs it on the PushAgent.
 */
package app.push;

import android.content.Context;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

/**
 *
 * 推送消息的回调处理
 */

public final class PushMessageHandler extends UmengMessageHandler {
    @Override
    public void handleMessage(Context context, UMessage uMessage) {
        super.handleMessage(context, uMessage);
    }
}
