/*
 * A base click listener that reports each click to Tracker and then passes it to doClick unless
 * DoubleClickUtils.checkDoubleClick flags it as a repeat.
 */
package com.beltatro.commonlibrary.utils.internal;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

/**
 * 双击事件监听
 */

public abstract class OnDoubleClickListener implements View.OnClickListener{

    public static OnDoubleClickListener click(final View.OnClickListener listener){
        // A listener that already filters is returned as it is, so it is never wrapped twice.
        if (listener instanceof OnDoubleClickListener){
            return (OnDoubleClickListener) listener;
        }
        return new OnDoubleClickListener() {
            @Override
            public void doClick(View v) {
                listener.onClick(v);
            }
        };
    }

    @Override
    public final void onClick(View v) {
        Tracker.onClick(v);
        if(!DoubleClickUtils.checkDoubleClick(v))
            doClick(v);
    }

    public abstract void doClick(View v);
}
