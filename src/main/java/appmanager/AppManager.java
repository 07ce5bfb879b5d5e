/*
 * Application-wide singleton that tracks live BaseActivity instances in a lazily created list,
 * together with a separately set current activity. Activity starts and Snackbars go through the
 * current activity when one is set. The list supports lookup by instance or exact class,
 * finishing, removal and full exit. Every reader returns early while the list is null.
 */
package appmanager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.beltatro.commonlibrary.core.BaseActivity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * app 管理者，便于全局使用Manger
 */
@Singleton
public class AppManager {

    public static final String APPMANAGER_MESSAGE = "appmanager_message";
    public static final int MSG_TYPE_START = 0x000;
    public static final int MSG_TYPE_FINISH = 0x001;
    public static final int MSG_TYPE_ALL = 0x002;
    public static final int MSG_TYPE_EXIT = 0x003;

    public Application application;

    /**
     * This is changed only through setCurrentActivity. While it is null, startActivity falls back
     * to the application and showSnackbar does nothing.
     */
    public BaseActivity currentActivity;

    /**
     * The list is null until addActivity or getActivityStack creates it, and becomes null again
     * after release or exitApp.
     */
    public List<BaseActivity> activityStack;

    public final String tag = AppManager.class.getSimpleName();

    @Inject
    public AppManager(Application application) {
        this.application = application;
    }

    /**
     * Routes message.obj: an Intent is started as is, and a Class is wrapped in an Intent built on
     * the application context. Any other object type is ignored.
     */
    private void dispatchStart(Message message) {
        Object obj = message.obj;
        if (obj instanceof Intent) {
            startActivity((Intent) obj);
        } else if (obj instanceof Class) {
            startActivityByClass((Class) obj);
        }
    }

    public List<BaseActivity> getActivityStack() {
        if (activityStack == null) {
            activityStack = new LinkedList<>();
        }
        return activityStack;
    }

    public void startActivityByClass(Class startClass) {
        startActivity(new Intent(application, startClass));
    }

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(BaseActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Context调用下面方法必须要FLAG_ACTIVITY_NEW_TASK
     */
    public void startActivity(Intent intent) {
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK. setFlags replaces
        // any flags the caller had already set on the intent.
        if (getCurrentActivity() == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            getCurrentActivity().startActivity(intent);
        }
    }

    public void showSnackbar(String message, boolean isLong) {
        if (getCurrentActivity() == null) return;
        // The Snackbar is anchored to the current window's content view.
        View rootView = getCurrentActivity().getWindow().getDecorView().findViewById(android.R.id.content);

        int length = isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT;

        Snackbar.make(rootView, message, length).show();
    }

    /**
     * Matching uses exact class equality, so subclasses of cls are not finished. Matched
     * activities stay in the list.
     */
    public void finishActivity(Class<?> cls) {
        if (activityStack == null) return;
        for (BaseActivity baseActivity : activityStack) {
            if (baseActivity.getClass().equals(cls)) {
                baseActivity.finish();
            }
        }
    }

    /**
     * Returns null when there is no list or the index is out of range. For example, with three
     * entries, index 3 or -1 gives null.
     */
    public BaseActivity removeActivityAt(int index) {
        if (activityStack == null) return null;
        BaseActivity baseActivity = null;
        synchronized (AppManager.class) {
            if (index >= 0 && index < activityStack.size()) {
                baseActivity = activityStack.remove(index);
            }
        }

        return baseActivity;
    }

    /**
     * 是否包含Activity
     */
    public boolean containsActivity(BaseActivity activity) {
        if (activityStack == null) return false;
        return activityStack.contains(activity);
    }

    public boolean containsActivityClass(Class<?> cls) {
        if (activityStack == null) return false;

        for (BaseActivity baseActivity : activityStack) {
            if (baseActivity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the list, the current activity and the application reference.
     */
    public void release() {
        if (activityStack != null) activityStack.clear();
        this.activityStack = null;
        this.currentActivity = null;
        this.application = null;
    }

    /**
     * 退出APP
     */
    public void exitApp() {
        // All tracked activities are finished and removed before System.exit(0) ends the process.
        // Any exception on the way is printed.
        try {
            finishAllActivities();
            if (activityStack != null) {
                activityStack = null;
            }
            ActivityManager activityMgr = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            //退出程序
            System.exit(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing an instance that is not in the list has no effect.
     */
    public void removeActivity(BaseActivity baseActivity) {
        if (activityStack == null) return;
        synchronized (AppManager.class) {
            if (activityStack.contains(baseActivity)) {
                activityStack.remove(baseActivity);
            }
        }
    }

    /**
     * The contains check keeps each instance listed once, in insertion order.
     */
    public void addActivity(BaseActivity baseActivity) {
        if (activityStack == null)
            activityStack = new LinkedList<>();
        synchronized (AppManager.class) {
            if (!activityStack.contains(baseActivity))
                activityStack.add(baseActivity);
        }
    }

    /**
     * getActivityStack creates an empty list if there was none. Each activity is finished and then
     * removed through the iterator, so the list ends up empty.
     */
    public void finishAllActivities() {
        Iterator<BaseActivity> iterator = getActivityStack().iterator();
        while (iterator.hasNext()) {
            iterator.next().finish();
            iterator.remove();
        }
    }

}
