/*
 * Posts a CartCheckEvent on the default EventBus on each call from the web page; params are
 * ignored, and the result is always null.
 */
package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;

import event.CartCheckEvent;

public class NotifyEventHandler extends BaseBridgeHandler {
    public NotifyEventHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CartCheckEvent());
        return null;
    }
}
