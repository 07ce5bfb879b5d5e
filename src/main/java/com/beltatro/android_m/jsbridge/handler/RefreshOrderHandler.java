/*
 * Ignores the payload and posts an UpdateOrderEvent on the default EventBus so that registered
 * order subscribers refresh; any exception from posting is caught and printed, and null is
 * returned.
 */
package com.beltatro.android_m.jsbridge.handler;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.event.UpdateOrderEvent;

import org.greenrobot.eventbus.EventBus;

public class RefreshOrderHandler extends BaseBridgeHandler {

    public RefreshOrderHandler(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public Object handle(String data) {
        try {
            EventBus.getDefault().post(new UpdateOrderEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
