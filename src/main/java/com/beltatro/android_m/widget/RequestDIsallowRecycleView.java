/*
 * RecyclerView that, once setRequestView gives it a group, stops that group and the group's parent
 * from intercepting touch events that reach it. Without a group it behaves as a plain
 * RecyclerView.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class RequestDIsallowRecycleView extends RecyclerView {
    public RequestDIsallowRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public RequestDIsallowRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public RequestDIsallowRecycleView(Context context) {
        super(context);
    }

    /**
     * 请求指定的父布局及其上一级不要拦截触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Repeated on every event because a ViewGroup clears its disallow flag at each
        // ACTION_DOWN, so a single request would not carry over to the next gesture.
        if (mRequestParent != null) {
            mRequestParent.requestDisallowInterceptTouchEvent(true);
            mRequestParent.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRequestParent != null) {
            mRequestParent.requestDisallowInterceptTouchEvent(true);
            mRequestParent.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
    public ViewGroup mRequestParent;
    public void setRequestView(ViewGroup mRequestParent){
        this.mRequestParent=mRequestParent;
    }
}
