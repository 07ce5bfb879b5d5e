/*
 * Asks native cart views to update by posting CartUpdateEvent and then CartTotalEvent on the
 * default EventBus; params are ignored.
 */
package app.webbridge;

import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;

import event.CartTotalEvent;
import event.CartUpdateEvent;

/**
 * 客户端购物车刷新
 */
public class RefreshCartHandler extends BaseBridgeHandler {
    public RefreshCartHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        try {
            Log.e("refreshCart","------------------");
            // The update event is posted before the total event, so subscribers to the update run
            // first.
            org.greenrobot.eventbus.EventBus.getDefault().post(new CartUpdateEvent());
            org.greenrobot.eventbus.EventBus.getDefault().post(new CartTotalEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
