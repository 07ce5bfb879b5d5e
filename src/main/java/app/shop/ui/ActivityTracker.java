/*
 * Keeps a process-wide weak reference to one Activity, so tracking it here never stops that
 * activity from being collected. registerLifecycle attaches an ActivityLifecycleListener to the
 * application's activity callbacks.
 */
package app.shop.ui;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    public static WeakReference<Activity> currentActivityRef;

    public static void setCurrentActivity(Activity activity) {
        ActivityTracker.currentActivityRef = new WeakReference<>(activity);
    }

    public static WeakReference<Activity> getCurrentActivityRef() {
        return currentActivityRef;
    }

    public static Activity getCurrentActivity() {
        // Null both before any activity has been set and after the referenced activity has been
        // collected.
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }

    public static void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
    }
}
