/*
 * Forwards every global layout pass to SoftKeyboardHelper so it can check whether the keyboard
 * appeared or disappeared.
 */
package app.shop.ui;

import android.view.ViewTreeObserver;

/**
 * 监听软件盘是否显示或隐藏
 */

public final class SoftKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
        SoftKeyboardHelper.onLayoutChanged();
    }
}
