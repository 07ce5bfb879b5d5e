/*
 * Detects the soft keyboard appearing or disappearing in an activity by watching layout passes.
 * register stores the listener and the activity's content view in static fields and attaches a
 * SoftKeyboardListener. Each global layout callback from that listener leads to
 * checkKeyboardVisibility, which compares the visible window frame with the root view height.
 * unregister detaches that listener and clears the fields. Because the state is static, a later
 * register replaces the stored listener and view of an earlier one. Helpers to show or hide the
 * keyboard for a view sit alongside.
 */
package app.shop.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import util.ScreenUtils;

public class SoftKeyboardHelper {

    /**
     * 用于记录窗口最后一次可见高度
     */
    public static int lastVisibleHeight;
    /**
     * Activity的内容布局
     */
    public static View contentView;
    /**
     * 状态栏高度
     */
    public static int statusBarHeight;
    /**
     * 软键盘监听器
     */
    public static KeyboardListener keyboardListener;

    public interface KeyboardListener {

        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }

    public static void onLayoutChanged() {
        SoftKeyboardHelper.checkKeyboardVisibility();
    }

    public static void showKeyboard(View view, Context context) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //点击输入框，输入框获取焦点时，显示键盘
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        //点击输入框弹出键盘，输入框获取焦点时，键盘强制弹出（输入服务已经支持弹出键盘，但是我这里强制弹出）
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void checkKeyboardVisibility() {
        // Before register or after unregister there is nothing to measure or notify, so layout
        // passes are ignored.
        if (SoftKeyboardHelper.contentView == null || keyboardListener == null) {
            return;
        }

        int contentHeight = SoftKeyboardHelper.getVisibleFrameHeight();

        // Only a change in visible height is reported. lastVisibleHeight starts at 0 and
        // unregister does not reset it, so after registering the first check reports unless the
        // height matches the last recorded value.
        if (contentHeight != SoftKeyboardHelper.lastVisibleHeight) {
            int rootHeight = SoftKeyboardHelper.contentView.getRootView().getHeight();
            int keyboardHeight = rootHeight - contentHeight;

            // For example, with a 1920 px root and 1000 px visible, 920 > 480 reports the keyboard
            // shown with height 920; with 1850 px visible, 70 reports it hidden.
            if (keyboardHeight > (rootHeight / 4)) { // 被遮挡的高度大于顶层布局高度的1/4时，我们认为是键盘显示出来导致的
                SoftKeyboardHelper.keyboardListener.onKeyboardShown(keyboardHeight);
            } else {
                SoftKeyboardHelper.keyboardListener.onKeyboardHidden();
            }
            SoftKeyboardHelper.contentView.requestLayout();
            SoftKeyboardHelper.lastVisibleHeight = contentHeight;
        }
    }

    /**
     * 隐藏软件盘
     */
    public static void hideKeyboard(View view, Context context) {

        //隐藏软键盘
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 取消软件盘监听
     */
    public static void unregister(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        if (onGlobalLayoutListener != null) {
            if ((contentView != null) && (contentView.getViewTreeObserver() != null)) {
                // removeOnGlobalLayoutListener exists only from Jelly Bean on, so older releases
                // use the deprecated name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        //noinspection deprecation
                        viewTreeObserver.removeGlobalOnLayoutListener(onGlobalLayoutListener);
                    }
                } else {
                    ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    }
                }
            }
        }

        // The fields are cleared even when no listener is passed, which stops any further checks.
        keyboardListener = null;
        contentView = null;
    }

    /**
     * 内容可见高度(getWindowVisibleDisplayFrame会自动减去状态栏)
     */
    public static int getVisibleFrameHeight() {
        // Requires contentView to be set. The visible frame's height shrinks when the keyboard
        // covers part of the window.
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener register(Activity activity,
                                                                   KeyboardListener listener) {
        keyboardListener = listener;
        statusBarHeight = ScreenUtils.getStatusBarHeight(activity);

        // The first child of the android.R.id.content frame is the view the activity set as its
        // content.
        FrameLayout parent = activity.findViewById(android.R.id.content);
        //The content root view
        contentView = parent.getChildAt(0);
        SoftKeyboardListener softKeyboardListener = new SoftKeyboardListener();
        //register listener
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(softKeyboardListener);
        // The caller must keep this listener and pass it to unregister to detach it.
        return softKeyboardListener;
    }
}
