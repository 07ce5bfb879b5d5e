/*
 * Runs the parent's URL handling first, then sends the custom payload to ActionRouter for messages
 * whose after_open is go_custom.
 */
package app.push;

import android.content.Context;

import app.push.action.ActionRouter;

import com.umeng.message.entity.UMessage;

/**
 *
 * 通知点击处理类
 *
 */
public final class NotificationClickHandler extends UrlClickHandler {
    @Override
    public void handleMessage(Context context, UMessage uMessage) {
        super.handleMessage(context, uMessage);
        // Calling equals on the constant avoids a NullPointerException when after_open is null.
        if ("go_custom".equals(uMessage.after_open)) {
            ActionRouter.openAction(uMessage.after_open, uMessage.custom);
        }
    }
}
