package com.beltatro.android_m.widget.pulltorefresh;

import android.view.View;

/**
 * 内容滚动到顶部时才允许下拉刷新
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
