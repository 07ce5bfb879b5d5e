/*
 * A FrameLayout that always reports the screen width as its width and the status bar height plus
 * the title bar dimension as its height, whatever size its parent offers.
 */
package com.beltatro.android_m.widget;

import util.ScreenUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.beltatro.android_m.R;

import app.shop.ui.ResourceUtils;

public class AutoAdapterTitleBarViewGroup extends FrameLayout {
    /**
     * Read once when the view is created; field initializers run after the FrameLayout
     * constructor, so getContext already returns the context.
     */
    public int width = ScreenUtils.getScreenWidth(getContext());
    public int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
    public int titleBarHeight = ResourceUtils.getDimensionOffset(R.dimen.title_bar_size);

    public AutoAdapterTitleBarViewGroup(Context context) {
        this(context, null);
    }

    public AutoAdapterTitleBarViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AutoAdapterTitleBarViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private FrameLayout.LayoutParams makeLayoutParams(View view) {
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        if (viewLayoutParams == null) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new FrameLayout.LayoutParams(viewLayoutParams.width, viewLayoutParams.height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super measures the children with the parent's specs first, and only this view's own size
        // is then replaced; for example, a 24 px status bar plus a 48 px title bar gives 72 px.
        setMeasuredDimension(width, statusBarHeight + titleBarHeight);
    }
}
