package injector;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.ReLoginEvent;

import org.greenrobot.eventbus.EventBus;

import http.Logger;

/**
 * The app's reply handler that AppLike gives the client: each reply's text goes out as a
 * ReLoginEvent, and RealApplication asks for a new login when its code says the session ended.
 */
public class HttpResultLogger implements Logger {

    public final AppLike appLike;

    public HttpResultLogger(AppLike appLike) {
        this.appLike = appLike;
    }

    @Override
    public void onHttpResult(String httpResult) {
        EventBus.getDefault().post(new ReLoginEvent(httpResult));
    }
}
