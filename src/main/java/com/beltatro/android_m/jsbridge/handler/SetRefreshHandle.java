/*
 * Ignores the payload, posts an InFormFreshEvent on the default EventBus and returns null; there
 * is no try/catch here, so any exception from posting reaches the caller.
 */
package com.beltatro.android_m.jsbridge.handler;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.event.InFormFreshEvent;

import org.greenrobot.eventbus.EventBus;

public class SetRefreshHandle extends BaseBridgeHandler {
    public SetRefreshHandle(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    Object handle(String data) {
        EventBus.getDefault().post(new InFormFreshEvent());
        return null;
    }
}
