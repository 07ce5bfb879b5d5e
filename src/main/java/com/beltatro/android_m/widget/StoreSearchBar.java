/*
 * Draws the store-page search bar: a fixed base height, a home type label, and a message indicator
 * that is a plain view with no number. The constructor inflates the layout from getViewLayoutId
 * and binds each child. onMeasure makes the bar taller so its content sits below the status bar.
 * The setters change only images, text, visibility or listeners.
 */
package com.beltatro.android_m.widget;

import util.ScreenUtils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

/**
 * 门店搜索栏
 */

public class StoreSearchBar extends RelativeLayout {

    public ImageView mLeftIcon;
    public TextView mSearchMention;
    public RelativeLayout mScan;
    public RelativeLayout mMsg;
    /**
     * This is a plain View, so only its visibility marks pending messages and no count is shown.
     */
    public View mMsgCount;
    public TextView mHomeType;
    public RelativeLayout mSearchContainer;//搜索框
    public RelativeLayout mMenuToggle;
    public ImageView mRightIcon;

    public StoreSearchBar(Context context) {
        this(context, null);
    }

    public StoreSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs during construction, so an override of getViewLayoutId cannot rely on subclass
        // fields.
        View view = LayoutInflater.from(context).inflate(getViewLayoutId(), this);
        mSearchMention = view.findViewById(R.id.et_search);
        mHomeType = view.findViewById(R.id.tv_home_type);
        mLeftIcon = view.findViewById(R.id.iv_main_search_left);
        mSearchContainer = view.findViewById(R.id.rl_searchtext);
        mMenuToggle = view.findViewById(R.id.rl_menu_toggle);
        mScan = view.findViewById(R.id.rl_scan_box);
        mMsg = view.findViewById(R.id.icon_msg);
        mMsgCount = view.findViewById(R.id.view_msg_count);
        mRightIcon = view.findViewById(R.id.iv_main_search_right);
    }

    public int getViewLayoutId() {
        return R.layout.layout_home_searchbar_view;
    }

    public RelativeLayout getMenuToggle() {
        return mMenuToggle;
    }

    public View getTypeView() {
        return mHomeType;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.search_bar_height);

        //修改高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusHeight = ScreenUtils.getStatusBarHeight(getContext());
            setPadding(0, statusHeight, 0, 0);
            height += statusHeight;
        }

        setMeasuredDimension(width, height);
    }

    public void hideMsg() {
        mMsg.setVisibility(GONE);
    }

    public void setLeftIcon(int resId) {
        mLeftIcon.setImageResource(resId);
        // Setting an icon hides the home type label, and no method in this class makes it visible
        // again.
        mHomeType.setVisibility(GONE);
    }

    public void setName(String name) {
        mHomeType.setText(name);
    }


    public void setMention(String mention) {
        mSearchMention.setText(mention);
    }

    public void setMenuOnClickListener(OnClickListener listener) {
        mMenuToggle.setOnClickListener(listener);
    }

    public void setMsgClickLisenter(OnClickListener l) {
        mMsg.setOnClickListener(l);
    }

    public void setScanOnClick(View.OnClickListener l) {
        mScan.setOnClickListener(l);
    }

    /**
     * 设置消息数量
     *
     * @param msgCount
     */
    public void setMsgCount(int msgCount) {
        // Any positive count shows the indicator. Zero or a negative count hides it with
        // INVISIBLE, which keeps its space.
        if (msgCount > 0) {
            mMsgCount.setVisibility(VISIBLE);
        } else {
            mMsgCount.setVisibility(INVISIBLE);
        }
    }

    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
    }

    public void setSearchOnClickListener(OnClickListener l) {
        mSearchContainer.setOnClickListener(l);
    }

    public void setTitle(String title) {
        mSearchMention.setText(title);
    }
}
