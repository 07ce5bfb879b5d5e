/*
 * Shows and hides one floating cart button as a system window. All state is static: show stores
 * the WindowManager and the inflated view and adds the view, hide removes that same view, and the
 * shown flag blocks a second add or a double remove.
 */
package app.shop.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.beltatro.android_m.R;

public class FloatingWindowHelper {

    public static final String TAG = "WindowUtils";
    public static WindowManager windowManager;
    public static Context appContext;
    public static View floatingView;
    public static Boolean shown = false;

    public static void hide() {
        if (shown) {
            if (floatingView != null) {
                windowManager.removeView(floatingView);
                shown = false;
            }
        }
    }

    public static void show(Context context) {

        if (shown) {
            return;
        }
        else {
            // The flag is set before addView so that a repeated call returns early; the catch
            // below clears it again if adding fails.
            shown = true;
        }

        appContext = context.getApplicationContext();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        floatingView = createFloatingView(context);

        // 设置LayoutParam
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // System-alert windows need the overlay permission; without it addView throws, and the
        // catch resets shown.
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

        // FLAG_NOT_FOCUSABLE 悬浮窗不获取焦点
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 支持透明背景
        params.format = PixelFormat.TRANSLUCENT;

        // 设置悬浮球大小
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 设置初始位置在左侧垂直居中
        params.x = 5;
        // With CENTER_VERTICAL gravity, y is measured from the vertical center, so the view sits
        // 100 px below the center and 5 px from the left edge.
        params.y = 100;
        params.gravity = Gravity.CENTER_VERTICAL  | Gravity.LEFT;

        // 添加到window
        try {
            windowManager.addView(floatingView, params);
        } catch (RuntimeException e) {
            shown = false;
            throw e;
        }
    }

    /**
     * 创建一个FloatingView
     * @return FloatingView is View
     */
    public static View createFloatingView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.float_cart, null);
        v.setOnClickListener(new CartClickListener());
        return v;
    }
}
