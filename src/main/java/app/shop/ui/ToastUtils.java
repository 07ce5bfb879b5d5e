/*
 * Shows messages through one reused Toast and schedules dismissRunnable to run after the requested
 * time. Each showToast call first removes the pending dismissRunnable, so only the latest call's
 * timer stays. The overloads resolve string resources and fill in defaults: durationLong of 2000
 * ms and centered gravity.
 */
package app.shop.ui;

import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.beltatro.android_m.core.AppLike;

/**
 * <p>复用同一个 Toast 的吐司工具类
 */

public class ToastUtils {

    /**
     * 显示位置标记: 底部或居中
     */
    public static short bottomGravity = 2;
    public static short centerGravity = 1;

    public static Runnable dismissRunnable = new CancelToastsRunnable();
    /**
     * A no-argument Handler binds to the looper of the thread that loads this class, so the class
     * must first be used on a thread with a looper, such as the main thread.
     */
    public static Handler handler = new Handler();
    public static int durationLong = 2000;

    public static Toast currentToast;
    public static Toast defaultToast;


    /**
     * 获取当前显示的 Toast
     */
    public static Toast getCurrentToast() {
        return currentToast;
    }

    public static Toast getDefaultToast() {
        return defaultToast;
    }

    /**
     * 获取默认的 Toast, 不存在时创建
     */
    public static Toast getOrCreateDefaultToast() {
        if (defaultToast == null) {
            defaultToast = new Toast(AppLike.getInstance().getApplication());
        }
        return defaultToast;
    }

    /**
     * 展示 toast, 连续调用时复用同一个 Toast, 直接显示最后一个文本
     */
    public static void showToast(String message, int duration, short gravity) {
        handler.removeCallbacks(dismissRunnable);

        {
            // A toast that has a view is updated in place; otherwise a new one is made from the
            // application context.
            if (currentToast != null && currentToast.getView() != null) {
                currentToast.setText(message);
            } else {
                currentToast = Toast.makeText(AppLike.getInstance().getApplication(), message, Toast.LENGTH_SHORT);
            }
            // Only the value 2 selects bottom; 1 and any other value center the toast.
            if (bottomGravity == gravity) {
                currentToast.setGravity(Gravity.BOTTOM, 0, 0);
            } else {
                currentToast.setGravity(Gravity.CENTER, 0, 0);
            }
        }

        handler.postDelayed(dismissRunnable, duration);
        currentToast.show();

    }

    /**
     * 展示 toast
     */
    public static void showToast(final int resStringId, int duration, short gravity) {
        showToast(ResourceUtils.getString2(resStringId), duration, gravity);
    }




    public static void showToast(int resStringId, int duration) {
        showToast(ResourceUtils.getString2(resStringId), duration, centerGravity);
    }

    /**
     * 展示 Toast
     */
    public static void showToast(int resStringId) {
        showToast(ResourceUtils.getString2(resStringId), durationLong, centerGravity);

    }

    /**
     * 展示 Toast
     */
    public static void showToast(String message) {
        showToast(message, durationLong, centerGravity);

    }

    public static void showToast(String message, int duration) {
        showToast(message, duration, centerGravity);
    }

    public static void showDefaultToast() {
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, durationLong);
        // defaultToast must already exist, as created by getOrCreateDefaultToast; otherwise this
        // throws NullPointerException.
        defaultToast.show();
    }

}
