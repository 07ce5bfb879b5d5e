/*
 * Frame layout that keeps one view per edge and shows or hides it by visibility, with no drag
 * motion. open picks an edge and records it in currentEdge, and close hides only the view of that
 * recorded edge. setClickToClose makes a tap on the layout call close.
 */
package com.beltatro.android_m.widget.swiplayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * 可从边上拉出的布局：addDrag 登记某条边上的视图，open 把它拉出（显示），close 把它收起（隐藏）。
 * 允许点击收起时，点一下布局就收起
 */
public class SwipeLayout extends FrameLayout implements View.OnClickListener {

    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    /**
     * Holds one view per edge; calling addDrag on an edge that is already set replaces its view.
     */
    public Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    /**
     * Edge that close acts on; it starts as Top and changes only when open succeeds.
     */
    public DragEdge currentEdge = DragEdge.Top;
    /**
     * The two flags gate only Left and Right in open; Top and Bottom open whenever a view is
     * registered for them.
     */
    public boolean leftSwipeEnabled = true;
    public boolean rightSwipeEnabled = true;
    public boolean clickToClose;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrag(DragEdge edge, View child) {
        dragViews.put(edge, child);
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        leftSwipeEnabled = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
        // Passing false removes the listener, and with setClickable(false) the layout stops taking
        // taps.
        setOnClickListener(clickToClose ? this : null);
        setClickable(clickToClose);
    }

    /**
     * 左右两边被禁用时不拉出
     */
    public void open(boolean smooth, boolean notify, DragEdge edge) {
        View dragView = dragViews.get(edge);
        // A refused open returns without touching currentEdge, so close still points at the
        // previous edge.
        if (dragView == null || (edge == DragEdge.Left && !leftSwipeEnabled)
                || (edge == DragEdge.Right && !rightSwipeEnabled)) {
            return;
        }
        currentEdge = edge;
        dragView.setVisibility(VISIBLE);
    }

    public void close(boolean smooth) {
        // Uses the edge of the last successful open, or Top if none has succeeded.
        View dragView = dragViews.get(currentEdge);
        if (dragView != null) {
            dragView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        close(true);
    }
}
