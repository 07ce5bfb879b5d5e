/*
 * Pull-to-refresh callbacks: checkCanDoRefresh gates a pull given frame, content and header, and
 * onRefreshBegin starts the refresh.
 */
package com.beltatro.android_m.widget.pulltorefresh;

import android.view.View;

/**
 * 下拉刷新的判断与回调
 */
public interface PtrHandler {

    /**
     * 内容是否处于可下拉刷新的位置
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
