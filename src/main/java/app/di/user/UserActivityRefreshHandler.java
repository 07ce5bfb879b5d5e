/*
 * Connects a UserActivity to the pull-to-refresh layout; only onRefreshBegin is overridden, and
 * the rest of the handler comes from PtrDefaultHandler.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.UserActivity;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

/**
 * Pull-to-refresh callback bound to one UserActivity. A refresh calls its onRefresh.
 */
public class UserActivityRefreshHandler extends PtrDefaultHandler {
    public final UserActivity activity;

    public UserActivityRefreshHandler(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The frame argument is not consulted.
        activity.onRefresh();
    }
}
