/*
 * Tracks which view scrolls with the header, so a parent can ask whether that view sits at its top
 * before moving the header.
 */
package com.beltatro.android_m.widget.scrollablelayout;

import android.view.View;

/**
 * 可滚动页面的约定
 */
public class ScrollableHelper {

    /**
     * 当前随头部一起滚动的视图
     */
    public View currentScrollableContainer;

    public void setCurrentScrollableContainer(View scrollableContainer) {
        this.currentScrollableContainer = scrollableContainer;
    }

    /**
     * 当前滚动视图已在顶部（或还没有）时，下拉交给头部
     */
    public boolean isTop() {
        // canScrollVertically(-1) is false once the view can go no further up; with no view set,
        // the content counts as top.
        return currentScrollableContainer == null || !currentScrollableContainer.canScrollVertically(-1);
    }

    /**
     * 提供页面中实际滚动的视图
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
