/*
 * Posts a CartReloadEvent on the default EventBus whenever the web page calls it; params are
 * ignored, and the result is always null.
 */
package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;

import event.CartReloadEvent;

public class RefreshEventHandler extends BaseBridgeHandler {
    public RefreshEventHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        try {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CartReloadEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
