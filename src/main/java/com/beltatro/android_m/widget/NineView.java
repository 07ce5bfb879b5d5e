/*
 * A grid of square cells, three columns wide, filled with the adapter's views and separated by
 * `gap` pixels. setAdapter rebuilds the children, onMeasure sizes every child to one square and
 * derives the height from the row count, and onLayout places each child by its index using that
 * measured size. With generateChildrenLayout set and only one child, that child's square spans the
 * full content width.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 九宫格：每格是适配器给出的一个视图，三列正方形格子，格子之间隔 gap 像素。
 * generateChildrenLayout 为 true 时，只有一格则占满整行
 */
public class NineView extends ViewGroup {
    public static final int COLUMNS = 3;

    public BaseAdapter adapter;
    public int gap;
    public boolean generateChildrenLayout = true;

    public NineView(Context context) {
        super(context);
    }

    public NineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 每次设置都按适配器当前的数据重建格子
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Views are created only here and no observer is registered, so changed data shows
            // only after setAdapter is called again.
            addView(adapter.getView(i, null, this));
        }
        requestLayout();
    }

    public void isGenerateChildrenLayout(boolean generateChildrenLayout) {
        this.generateChildrenLayout = generateChildrenLayout;
    }

    public void setGap(int gap) {
        // No layout is requested here, so a new gap takes effect on the next measure pass.
        this.gap = gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int content = width - getPaddingLeft() - getPaddingRight();
        // For example, a width of 330 with no padding and a gap of 15 gives (330 - 30) / 3 = 100
        // per cell; a single child gets all 330.
        int cell = getChildCount() == 1 && generateChildrenLayout ? content : (content - gap * (COLUMNS - 1)) / COLUMNS;
        // Ceiling division, so 7 children need 3 rows and 0 children need 0 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // With the numbers above, 7 children give 3 * 100 + 2 * 15 = 330 plus padding, and no
        // children give the padding alone. The width is the spec size whatever the mode.
        setMeasuredDimension(width, getPaddingTop() + getPaddingBottom() + rows * cell + Math.max(rows - 1, 0) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The column is i % 3 and the row is i / 3, stepped by the child's measured size plus
            // the gap, so a lone full-width child sits at the top-left padding.
            int left = getPaddingLeft() + (i % COLUMNS) * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
