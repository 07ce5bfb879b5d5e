/*
 * Draws a fixed-height search bar from an inflated layout and exposes its icons, search text,
 * scan, menu and message areas as public fields. The constructor inflates the layout named by
 * getViewLayoutId and looks up each child. After that, the setters only change images, text,
 * visibility or click listeners on those children.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

/**
 * 首页搜索栏
 */

public class MainSearchBar extends RelativeLayout {

    public ImageView mLeftIcon;
    public TextView mSearchMention;
    public RelativeLayout mScan;
    public RelativeLayout mMsg;
    public TextView mMsgCount;
    public RelativeLayout mSearchContainer;//搜索框
    public RelativeLayout mMenuToggle;
    public ImageView mRightIcon;

    public MainSearchBar(Context context) {
        this(context, null);
    }

    public MainSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getViewLayoutId is called during construction, so an override runs before any subclass
        // fields are initialised and must not depend on them.
        View view = LayoutInflater.from(context).inflate(getViewLayoutId(), this);
        mSearchMention = view.findViewById(R.id.et_search);
        mLeftIcon = view.findViewById(R.id.iv_main_search_left);
        mSearchContainer = view.findViewById(R.id.rl_searchtext);
        mMenuToggle = view.findViewById(R.id.rl_menu_toggle);
        mScan = view.findViewById(R.id.rl_scan_box);
        mMsg = view.findViewById(R.id.icon_msg);
        mMsgCount = view.findViewById(R.id.view_msg_count);
        mRightIcon = view.findViewById(R.id.iv_main_search_right);
    }

    public int getViewLayoutId() {
        return R.layout.layout_search_bar;
    }

    public RelativeLayout getMenuToggle() {
        return mMenuToggle;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The call to super comes first so the children get measured, and then its result is
        // replaced. The width is the size carried by the width spec, and the height is always the
        // search_bar_height dimension, whatever the height spec says. For example, a spec 1080
        // pixels wide gives 1080 by that dimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.search_bar_height);

        setMeasuredDimension(width, height);
    }

    public void hideMsg() {
        // GONE removes the message area from the layout. setMsgCount instead uses INVISIBLE, which
        // keeps the badge's space.
        mMsg.setVisibility(GONE);
    }

    public void setLeftIcon(int resId) {
        mLeftIcon.setImageResource(resId);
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
        // A positive count is shown as text, so 7 becomes "7". Zero or a negative count hides the
        // badge but keeps its space.
        if (msgCount > 0) {
            mMsgCount.setVisibility(View.VISIBLE);
            mMsgCount.setText(msgCount + "");
        } else {
            mMsgCount.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
    }

    public void setSearchOnClickListener(OnClickListener l) {
        mSearchContainer.setOnClickListener(l);
    }

    /**
     * Writes to the same TextView as setMention.
     */
    public void setTitle(String title) {
        mSearchMention.setText(title);
    }

    public void setmLeftClickListener(OnClickListener l) {
        mLeftIcon.setOnClickListener(l);
    }
}
