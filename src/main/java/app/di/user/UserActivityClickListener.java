/*
 * Click handler for a UserActivity that records the click with ClickTracker first, then reloads
 * through the activity's initData.
 */
package app.di.user;

import android.view.View;

import tracking.ClickTracker;

import com.beltatro.android_m.vp.user.UserActivity;

public class UserActivityClickListener implements View.OnClickListener {
    public final UserActivity activity;

    public UserActivityClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        activity.initData();
    }
}
