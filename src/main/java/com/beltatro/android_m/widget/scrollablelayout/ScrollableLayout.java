/*
 * Vertical LinearLayout that scrolls itself by up to the first child's height, so the header
 * leaves before the content scrolls. onMeasure lays the children out taller than the view, and
 * getMaxY gives that scroll range. onInterceptTouchEvent decides when a vertical drag belongs to
 * the layout, and onTouchEvent then scrolls within the range. For a downward drag, the helper
 * reports whether the registered content view is at its top.
 */
package com.beltatro.android_m.widget.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 竖直排列头部与内容：上滑先把头部滚出去，内容再滚动；内容回到顶部后下拉再把头部拉回来。
 * 内容区高度等于本布局高度，头部滚出后正好占满。
 */
public class ScrollableLayout extends LinearLayout {
    /**
     * Holds the content view that isTop checks before a downward drag is taken from the children.
     */
    public final ScrollableHelper helper = new ScrollableHelper();
    /**
     * Distance in pixels a finger must travel before a move counts as a drag.
     */
    public final int touchSlop;
    /**
     * Y of the last handled event: set on ACTION_DOWN, when a drag starts, and on each drag move.
     */
    public float lastY;
    public boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    /**
     * Scroll range is the header's measured height, or 0 when there is no child; it is valid only
     * after measuring.
     */
    public int getMaxY() {
        View header = getChildAt(0);
        return header == null ? 0 : header.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            // The header is measured with unlimited height first, so getMaxY is known before the
            // children get their size.
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Children get the full height plus the header, but the view reports only the given
        // height. For example, a 1000 px layout with a 300 px header lays out 1300 px and leaves
        // 300 px to scroll.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getMaxY(), MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // dy grows as the finger moves up. lastY stays at the down point until a drag
                // starts, so dy adds up across moves.
                float dy = lastY - ev.getY();
                // Take an upward drag while the header still partly shows, or a downward drag
                // while it is partly hidden and the content can scroll no higher.
                boolean headerUp = dy > touchSlop && getScrollY() < getMaxY();
                boolean headerDown = dy < -touchSlop && getScrollY() > 0 && helper.isTop();
                if (headerUp || headerDown) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Once this is true, the rest of the gesture goes to onTouchEvent instead of the children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // For example, scrollY 100, lastY 500 and y 440 give a target of 160; the clamp keeps
            // it between 0 and getMaxY.
            int target = (int) (getScrollY() + lastY - ev.getY());
            scrollTo(0, Math.max(0, Math.min(getMaxY(), target)));
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Clearing dragging here lets the next gesture be judged afresh.
            dragging = false;
        }
        // Every event is consumed, so the layout keeps receiving the gesture.
        return true;
    }
}
