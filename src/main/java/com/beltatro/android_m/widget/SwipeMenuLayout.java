/*
 * A horizontal row whose last child acts as a menu, shown only while expanded; dragging left past
 * the touch slop expands it and dragging right closes it. onInterceptTouchEvent records the down
 * position and takes over the gesture once the finger moves past the slop, and onTouchEvent then
 * compares each move and up event with that position. setExpanded sets the menu's visibility every
 * time but tells the listener only when the state changes.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 可侧滑的行：最后一个子 View 是菜单（如删除按钮），向左滑展开、向右滑收起；展开状态变化时通知监听
 */
public class SwipeMenuLayout extends LinearLayout {

    public boolean expanded;
    public float downX;
    public int touchSlop;
    public SwipeIsExpandListener swipeIsExpandListener;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The system's scaled touch slop in pixels, used as the drag threshold in both directions.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // expanded is still false here, so the menu starts hidden once the children exist.
        menu().setVisibility(expanded ? VISIBLE : GONE);
    }

    private View menu() {
        // The menu is whatever child is last, so adding children after inflation changes which
        // view it is.
        return getChildAt(getChildCount() - 1);
    }

    public void expand() {
        setExpanded(true);
    }

    public void close() {
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        menu().setVisibility(expanded ? VISIBLE : GONE);
        // Repeated moves past the slop call expand many times, but the listener hears about it
        // once.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            if (swipeIsExpandListener != null) {
                swipeIsExpandListener.onExpandChanged(expanded);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A horizontal move past the slop in either direction intercepts, so the child
                // gets a cancel and the rest of the gesture comes to onTouchEvent; vertical
                // movement is ignored.
                return Math.abs(ev.getX() - downX) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // Returning true on down keeps the later move and up events coming when no child took
            // the touch.
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            // dx is measured from the down position on each event, so with a slop of 24 a drag
            // 30px to the left expands.
            if (dx < -touchSlop) {
                expand();
            } else if (dx > touchSlop) {
                close();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setSwipeIsExpandListener(SwipeIsExpandListener swipeIsExpandListener) {
        this.swipeIsExpandListener = swipeIsExpandListener;
    }

    public interface SwipeIsExpandListener {
        void onExpandChanged(boolean expanded);
    }
}
