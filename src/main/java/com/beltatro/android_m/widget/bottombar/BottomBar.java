/*
 * Lays out tabs side by side in equal widths and keeps one index, currentPosition, as the selected
 * tab. addItem wires each tab's click to setCurrentItem with the index the tab was added at, so
 * clicks and code change the selection the same way. A change flips the old and new tabs' selected
 * look, then tells the listener unselected before selected. Picking the current index again only
 * reports a reselect.
 */
package com.beltatro.android_m.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部标签栏：标签平分宽度，点击或 setCurrentItem 切换选中的标签并通知监听
 */
public class BottomBar extends LinearLayout {

    public final List<BottomIcon> items = new ArrayList<>();
    public int currentPosition = 0;
    public OnTabSelectedListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomIcon tab) {
        // The index is read before the tab is added, so the first tab gets 0, the second 1, and so
        // on.
        final int position = items.size();
        tab.setOnClickListener(v -> setCurrentItem(position));
        items.add(tab);
        // Width 0 with weight 1 gives every tab an equal share of the bar.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 选中 position 的标签；已选中时通知重复选择
     */
    public void setCurrentItem(int position) {
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int prevPosition = currentPosition;
        items.get(prevPosition).setTabSelected(false);
        items.get(position).setTabSelected(true);
        currentPosition = position;
        if (listener != null) {
            listener.onTabUnselected(prevPosition);
            listener.onTabSelected(position, prevPosition);
        }
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public List<BottomIcon> getItems() {
        return items;
    }

    public BottomIcon getItem(int position) {
        return items.get(position);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prevPosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
