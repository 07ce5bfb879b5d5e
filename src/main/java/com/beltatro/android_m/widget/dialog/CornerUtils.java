/*
 * Builds GradientDrawable backgrounds for dialogs. One is a fill with all corners rounded. The
 * other is a pressed/normal selector for bottom buttons, rounded only at the outer bottom corner.
 */
package com.beltatro.android_m.widget.dialog;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 对话框背景：圆角底色与按钮按下效果
 */
public class CornerUtils {

    public static Drawable cornerDrawable(int bgColor, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(bgColor);
        return drawable;
    }

    /**
     * 底部按钮的背景：position 0 为左侧按钮，圆角在左下；1 为右侧按钮，圆角在右下
     */
    public static StateListDrawable btnSelector(float radius, int normalColor, int pressColor, int position) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, bottomCornerDrawable(pressColor, radius, position));
        // The catch-all empty state must come after the pressed state, because a StateListDrawable
        // uses the first state that matches.
        selector.addState(new int[]{}, bottomCornerDrawable(normalColor, radius, position));
        return selector;
    }

    private static Drawable bottomCornerDrawable(int color, float radius, int position) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // With radius 8 and position 0 the radii are {0,0,0,0,0,0,8,8}, so only bottom-left is
        // rounded. Any position other than 0 or 1 leaves all corners square.
        float left = position == 0 ? radius : 0;
        float right = position == 1 ? radius : 0;
        // 顺序：左上、右上、右下、左下，每角两个值
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, right, right, left, left});
        return drawable;
    }
}
