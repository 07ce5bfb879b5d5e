package com.beltatro.android_m.widget.scrollablelayout;

import android.view.View;

/**
 * 可滚动页面的约定
 */
public class ScrollableHelper {

    /**
     * 提供页面中实际滚动的视图
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
