/*
 * Header callbacks for each refresh stage and for changes in the pull position.
 */
package com.beltatro.android_m.widget.pulltorefresh;

import com.beltatro.android_m.widget.pulltorefresh.indicator.PtrIndicator;

/**
 * 刷新头部随下拉状态变化的回调
 */
public interface PtrUIHandler {

    /**
     * 回到初始位置
     */
    void onUIReset(PtrFrameLayout frame);

    /**
     * 开始下拉
     */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * status is a raw byte whose values come from the caller, and ptrIndicator carries
     * currentPosY.
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
