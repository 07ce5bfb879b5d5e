/*
 * Tracks the activity that is currently in the foreground through a weak reference. Lifecycle
 * callbacks installed by registerActivity keep that reference current. onActivityResumed stores
 * the resumed activity. onActivityStopped clears the reference only if it still points to the
 * activity being stopped. getActivity returns null when nothing is tracked or the activity has
 * been garbage collected.
 */
package com.beltatro.android_m.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * 获取当前activity工具类
 */

public class ActivityTool {

    /**
     * Held weakly so that tracking an activity does not keep it alive after it finishes.
     */
    public static WeakReference<Activity> currentActivity;


    /**
     * Each call replaces the previous reference with a new wrapper.
     */
    public static void setCurrentActivity(Activity activity) {
        ActivityTool.currentActivity = new WeakReference<>(activity);
    }


    public static WeakReference<Activity> getCurrentActivity() {
        return ActivityTool.currentActivity;
    }

    /**
     * Returns null either when no reference is stored or when its activity has been collected.
     */
    public static Activity getActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    public static void registerActivity(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                ActivityTool.setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (ActivityTool.currentActivity != null) {
                    // The identity check matters because when activity A opens B, B resumes before
                    // A stops. Without the check, A's stop would erase the reference to B.
                    if (ActivityTool.currentActivity.get() == activity) {
                        ActivityTool.currentActivity.clear();
                        ActivityTool.currentActivity = null;
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }

        });
    }

}
