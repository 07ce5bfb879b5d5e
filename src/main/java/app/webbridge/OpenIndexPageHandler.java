/*
 * Bridge handler that ignores its data, posts a HomeResetEvent on the default EventBus and returns
 * null. Subscribers to that event do the actual switch.
 */
package app.webbridge;

import com.beltatro.android_m.core.AppBaseActivity;

import org.greenrobot.eventbus.EventBus;

import events.HomeResetEvent;

/**
 * 回到首页：主页面切到首页标签并关闭其他页面
 */
public class OpenIndexPageHandler extends BaseBridgeHandler {
    public OpenIndexPageHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String data) {
        EventBus.getDefault().post(new HomeResetEvent());
        return null;
    }
}
