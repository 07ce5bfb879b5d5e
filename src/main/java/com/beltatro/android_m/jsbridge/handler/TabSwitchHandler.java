/*
 * Switches the main screen's tab at the web page's request: it posts a MessageEvent carrying the
 * parsed index on the default EventBus and then calls ActivityUtil.finishOtherActivity.
 */
package com.beltatro.android_m.jsbridge.handler;

import com.beltatro.android_m.core.AppBaseActivity;
import event.MessageEvent;
import com.beltatro.android_m.utils.ActivityUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TabSwitchHandler extends BaseBridgeHandler {

    public TabSwitchHandler(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public Object handle(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // A missing or non-numeric index throws NumberFormatException here, so no event is
            // posted and no activity is finished.
            Integer index = Integer.valueOf(json.optString("index"));
            EventBus.getDefault().post(new MessageEvent(index));
            ActivityUtil.finishOtherActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
