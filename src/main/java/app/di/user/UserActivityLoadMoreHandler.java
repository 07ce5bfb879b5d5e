package app.di.user;

import com.beltatro.android_m.vp.user.UserActivity;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

/**
 * Reaching the end of the list calls the activity's onLoadMore.
 */
public class UserActivityLoadMoreHandler implements PtrFrameLayout.LoadMoreHandler {
    public final UserActivity activity;

    public UserActivityLoadMoreHandler(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        activity.onLoadMore();
    }
}
