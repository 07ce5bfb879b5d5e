/*
 * Error-row callbacks for a UserActivity's list: both showing and clicking the error row call
 * resumeMore on the activity's adapter, read afresh at each call.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.UserActivity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserActivityErrorListener implements RecyclerArrayAdapter.OnErrorListener {
    public final UserActivity activity;

    public UserActivityErrorListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorClick() {
        activity.adapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        activity.adapter.resumeMore();
    }
}
