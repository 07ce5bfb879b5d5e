/*
 * Abstract view group that lays out up to nine square images in three columns with a 4dp gap.
 * setUrlList rebuilds the child views and marks the images as pending. Measuring sizes each cell
 * from the available width. The first layout pass in which the cells have a width hands every
 * child to the subclass's displayImage and bindImageClick.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：三列正方形格子，最多九张。格子排好、有了宽度后才由子类显示图片、设置点击
 */
public abstract class NineGridLayout extends ViewGroup {
    public static final int MAX_COUNT = 9;
    public static final int COLUMNS = 3;

    public Context context;
    public List<String> urlList = new ArrayList<>();
    public int gap;
    public boolean pendingDisplay;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 4dp converted to pixels, used both between columns and between rows.
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
        removeAllViews();
        // Only the first nine addresses get a view; urlList still keeps every entry and is passed
        // whole to bindImageClick.
        for (int i = 0; i < urlList.size() && i < MAX_COUNT; i++) {
            RatioImageView imageView = new RatioImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
        }
        // Images are not loaded here because the new views have no size yet; onLayout loads them
        // once.
        pendingDisplay = true;
        requestLayout();
    }

    public abstract void displayImage(int i, RatioImageView imageView, String url);

    public abstract void bindImageClick(int index, String url, List<String> urlList, ImageView imageView);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cell side = (width − horizontal padding − two gaps) / 3; for example, width 330, no
        // padding and gap 12 give (330 − 24) / 3 = 102.
        int cell = (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
        // Ceiling division: 1 to 3 children give one row, 4 to 6 give two, 7 to 9 give three, and
        // none gives zero.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Height = padding + rows × cell + (rows − 1) × gap; with 5 images and the numbers above,
        // 2 × 102 + 12 = 216. No children gives padding only.
        setMeasuredDimension(width, getPaddingTop() + getPaddingBottom() + rows * cell + Math.max(rows - 1, 0) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index 4 sits in column 1 of row 1, so left = padding + 1 × (cell + gap).
            int left = getPaddingLeft() + (i % COLUMNS) * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // Waiting until the first child has a width means subclasses load into sized cells; the
        // flag limits this to once per setUrlList instead of every later layout.
        if (pendingDisplay && getChildCount() > 0 && getChildAt(0).getWidth() > 0) {
            pendingDisplay = false;
            for (int i = 0; i < getChildCount(); i++) {
                displayImage(i, (RatioImageView) getChildAt(i), urlList.get(i));
                bindImageClick(i, urlList.get(i), urlList, (ImageView) getChildAt(i));
            }
        }
    }
}
