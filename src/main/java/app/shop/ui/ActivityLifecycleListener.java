package app.shop.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps ActivityTracker's current activity: the one resumed last, until it stops.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityTracker.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The next activity resumes before this one stops, so only the current one is cleared.
        if (ActivityTracker.getCurrentActivity() == activity) {
            ActivityTracker.currentActivityRef = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
