/*
 * A search bar of fixed title-bar height that inflates its layout in the constructor and finds its
 * parts by id. It offers setters for the hint text, the icons, the count badge and the click
 * listeners of the menu, scan and search areas. Only the listener set on the bar itself passes
 * through ClickListenerWrapper.wrap; the other listeners go straight onto the child views.
 */
package com.beltatro.android_m.widget;

import click.ClickListenerWrapper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

public class CategorySearchBar extends RelativeLayout {
    public TextView mSearchMention;
    public ImageView mLeftIcon, mRightIcon;
    public TextView mCount;
    public RelativeLayout mMenuToggle, mScan, mSearchContainer;

    public CategorySearchBar(Context context) {
        this(context, null);
    }

    public CategorySearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategorySearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getViewLayoutId is called from the constructor, so a subclass override runs before that
        // subclass's own fields are set and must return a layout containing every id looked up
        // below; any missing id leaves its field null.
        LayoutInflater.from(context).inflate(getViewLayoutId(), this);

        mSearchMention = (TextView) findViewById(R.id.search_mention);
        mLeftIcon = (ImageView) findViewById(R.id.search_leftIcon);
        mSearchContainer = (RelativeLayout) findViewById(R.id.search_container);
        mMenuToggle = (RelativeLayout) findViewById(R.id.search_menuToggle);
        mScan = (RelativeLayout) findViewById(R.id.search_scanCode);
        mRightIcon = (ImageView) findViewById(R.id.search_rightIcon);
        mCount = (TextView) findViewById(R.id.search_count);
    }

    public int getViewLayoutId() {
        return R.layout.view_search_bar;
    }

    public RelativeLayout getMenuToggle() {
        return mMenuToggle;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is taken from the parent's spec, while height is always the title_bar_size
        // dimension in pixels, whatever the content or the parent asks for.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_size));
    }

    public void setCount(int count) {
        // Only the badge's visibility changes; zero or a negative value hides it with INVISIBLE,
        // so it still takes its space, and the number itself is not written here.
        if (count > 0) {
            mCount.setVisibility(VISIBLE);
        } else {
            mCount.setVisibility(INVISIBLE);
        }
    }

    public void setLeftIcon(int leftIconResource) {
        mLeftIcon.setImageResource(leftIconResource);
    }

    public void setMention(String text) {
        mSearchMention.setText(text);
    }

    public void setMenuOnClickListener(OnClickListener listener) {
        mMenuToggle.setOnClickListener(listener);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(ClickListenerWrapper.wrap(l));
    }

    public void setRightIcon(int rightIconResource) {
        mRightIcon.setImageResource(rightIconResource);
    }

    public void setScanOnClick(OnClickListener listener) {
        mScan.setOnClickListener(listener);
    }

    public void setSearchOnClickListener(OnClickListener listener) {
        mSearchContainer.setOnClickListener(listener);
    }

    /**
     * Writes to the same view as setMention.
     */
    public void setTitle(String title) {
        mSearchMention.setText(title);
    }
}
