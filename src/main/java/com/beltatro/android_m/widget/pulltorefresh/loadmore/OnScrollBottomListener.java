/*
 * A single callback, onScorllBootom, for a list that has reached its bottom.
 */
package com.beltatro.android_m.widget.pulltorefresh.loadmore;

/**
 * 列表滚动到底部
 */
public interface OnScrollBottomListener {
    void onScorllBootom();
}
