/*
 * Inflates the given layout into itself and looks up its unread badge, which setUnreadCount shows
 * or hides.
 */
package com.beltatro.android_m.widget.bottombar;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

/**
 * 底部标签：带未读数角标
 */
public class BottomBarTab extends FrameLayout {

    public TextView unreadView;

    public BottomBarTab(Context context, @LayoutRes int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        unreadView = findViewById(R.id.bottom_tab_unread);
    }

    /**
     * 未读数为 0 时隐藏角标，超过 99 显示 99+
     */
    public void setUnreadCount(int count) {
        // Negative counts are treated like zero and hide the badge.
        if (count <= 0) {
            unreadView.setVisibility(View.GONE);
        } else {
            unreadView.setVisibility(View.VISIBLE);
            // For example, 5 shows "5" and 120 shows "99+".
            unreadView.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }
}
