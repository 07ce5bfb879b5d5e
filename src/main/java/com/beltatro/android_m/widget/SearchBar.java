/*
 * Search bar inflated from the layout that getViewLayoutId returns, holding an edit field, menu
 * and filter toggles and a search icon. The constructor inflates and binds these views, then
 * schedules a larger touch area for the icon. The setters only attach click listeners to the bound
 * views or set the field's text.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.Animator;
import com.beltatro.android_m.R;

public class SearchBar extends RelativeLayout {
    public EditText getSearch() {
        return mSearchMention;
    }

    public EditText mSearchMention;
    public RelativeLayout mFilterToggle;
    public RelativeLayout mMenuToggle;
    public ImageView mSearchIcon;
    public RelativeLayout mSearchContainer;

    public SearchBar(Context context) {

        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Description: 动画效果（空实现）
     *
     * @param mAnimatorListener:
     */
    public void anim(Animator.AnimatorListener mAnimatorListener) {

    }

    public int getViewLayoutId() {
        return R.layout.layout_search_bar_edit;
    }


    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getViewLayoutId(), this);
        mSearchMention = (EditText) findViewById(R.id.home_search);
        mSearchContainer = (RelativeLayout) findViewById(R.id.layout_searchbar_menu);
        mMenuToggle = (RelativeLayout) findViewById(R.id.layout_searchbar_title);
        mFilterToggle = (RelativeLayout) findViewById(R.id.layout_searchbar_filter);
        mSearchIcon = (ImageView) findViewById(R.id.style_edittext_search_img);
        // 扩大搜索按钮的触摸区域，由容器把该区域的触摸事件委托给搜索按钮
        mSearchIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                mSearchIcon.getHitRect(rect);
                // Grows the area by 50 pixels on each side, so a hit rect of (10, 10, 40, 40)
                // becomes (-40, -40, 90, 90).
                rect.left -= 50;
                rect.top -= 50;
                rect.right += 50;
                rect.bottom += 50;
                // The container passes touches inside that rectangle to the icon, so taps near it
                // fire the icon's click listener.
                mSearchContainer.setTouchDelegate(new TouchDelegate(rect, mSearchIcon));

            }
        }, 500);
    }

    public void setMenuOnClickListener(OnClickListener menuOnClickListener) {
        mMenuToggle.setOnClickListener(menuOnClickListener);
    }

    public void setFilterOnClickListener(OnClickListener filterOnClickListener) {
        mFilterToggle.setOnClickListener(filterOnClickListener);
    }

    public void setSearchOnClickListener(OnClickListener searchOnClickListener) {
        mSearchIcon.setOnClickListener(searchOnClickListener);
    }

    /**
     * Description: 设置标题
     *
     * @param text:
     */
    public void setTitle(String text) {
        // Writes into the search field and replaces whatever was typed.
        mSearchMention.setText(text);
    }


    public int changeRange;
    public int measuredWidth=-1;

}
