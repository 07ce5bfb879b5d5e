/*
 * Ignores the payload and broadcasts two events on the default EventBus, UpdateCartToMain and then
 * UpdateShoppingCart, so subscribers holding cart state reload it; null is always returned.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.event.UpdateCartToMain;
import com.beltatro.android_m.event.UpdateShoppingCart;

import org.greenrobot.eventbus.EventBus;

public class RefreshCartHandler extends BaseBridgeHandler {

    public RefreshCartHandler(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public Object handle(String data) {
        try {
            Log.e("refreshCart","------------------");
            // Only subscribers registered on the default bus when these posts happen receive the
            // events.
            EventBus.getDefault().post(new UpdateCartToMain());
            EventBus.getDefault().post(new UpdateShoppingCart());
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }
}
