package com.beltatro.android_m.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.beltatro.android_m.widget.pulltorefresh.header.JdRefreshHeaderView;

/**
 * 使用应用刷新头部的下拉刷新布局
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    public JdRefreshHeaderView header;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new JdRefreshHeaderView(context);
        setHeaderView(header);
        addPtrUIHandler(header);
    }
}
