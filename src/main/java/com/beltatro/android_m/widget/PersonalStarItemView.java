/*
 * Builds a read-only row like PersonalItemView, but from the star layout. It holds a title, a
 * description, a second text view bound to item_hint and kept in mSex, a divider and an arrow. The
 * constructor fills the style fields from the PersonalItemView attributes before calling initView,
 * which uses them to colour and size the texts. After that, the setters change the description,
 * the mSex text and the arrow's visibility.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

public class PersonalStarItemView extends RelativeLayout {
    public PersonalStarItemView(Context context) {
        this(context, null);
    }

    public TextView mTitle;
    public TextView mDes;
    public TextView mSex;
    public View mDivider;
    public ImageView mArrow;
    public int titleColor;
    public int contentColor;
    public int ArrowImageResourceId;
    public float mTitleWith;
    public float titleTextSize;
    public float contentTextSize;

    public PersonalStarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalStarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalItemView);
        String title = typedArray.getString(R.styleable.PersonalItemView_item_title);
        String des = typedArray.getString(R.styleable.PersonalItemView_item_content);
        boolean hasDivider = typedArray.getBoolean(R.styleable.PersonalItemView_item_dividor, false);
        boolean isHasEnableArrow = typedArray.getBoolean(R.styleable.PersonalItemView_item_arrow, false);
        boolean titleVisiable = typedArray.getBoolean(R.styleable.PersonalItemView_item_title_visiable, true);
        // The width fallback is start_personal_title_width, not the dimen PersonalItemView uses.
        mTitleWith = typedArray.getDimension(R.styleable.PersonalItemView_item_title_width, getResources().getDimension(R.dimen.start_personal_title_width));
        titleTextSize = typedArray.getDimension(R.styleable.PersonalItemView_item_title_size, getResources().getDimension(R.dimen.m_text_12));
        contentTextSize = typedArray.getDimension(R.styleable.PersonalItemView_item_content_size, getResources().getDimension(R.dimen.m_text_12));
        titleColor = typedArray.getColor(R.styleable.PersonalItemView_item_title_text_color, Color.parseColor("#999999"));
        contentColor = typedArray.getColor(R.styleable.PersonalItemView_item_content_text_color, Color.parseColor("#262626"));
        ArrowImageResourceId = typedArray.getResourceId(R.styleable.PersonalItemView_item_arrow_res, 2131624212);

        // Recycled before initView because everything it needs has already been copied into fields
        // and locals.
        typedArray.recycle();
        initView(context, title, des, hasDivider, isHasEnableArrow, titleVisiable);

    }

    @SuppressWarnings("deprecation")
    private void initView(Context context, String title, String des, boolean hasDivider, boolean isHasEnableArrow, boolean isTitleVisiable) {
        LayoutInflater.from(context).inflate(R.layout.custom_item_star_view, this);
        mTitle = (TextView) findViewById(R.id.item_title);
        mDes = (TextView) findViewById(R.id.item_des);
        mSex = (TextView) findViewById(R.id.item_hint);
        mDivider = findViewById(R.id.item_divider);
        mArrow = (ImageView) findViewById(R.id.item_arrow);

        mTitle.setTextColor(titleColor);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        mDes.setTextColor(contentColor);
        mDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        // With item_title_visiable (default true) and a non-empty title, the title gets
        // replacement params. These set a width from mTitleWith truncated to whole pixels,
        // vertical centring, a left margin from a dimension resource, and top and bottom margins
        // from m_margin_4.
        if (isTitleVisiable && !TextUtils.isEmpty(title)) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.width = (int) mTitleWith;
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.leftMargin = (int) getResources().getDimension(2131165665);
            lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.m_margin_4);
            lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.m_margin_4);
            mTitle.setLayoutParams(lp);
            mTitle.setText(title);
        } else if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        // 是否设置见描述

        if (!TextUtils.isEmpty(des)) {
            // 设置描述
            mDes.setText(des);
        }
        if (hasDivider) {
            // 分割线可见
            mDivider.setVisibility(VISIBLE);
        }
        if (isHasEnableArrow) {
            // 箭头可见
            mArrow.setVisibility(VISIBLE);
            mArrow.setImageResource(ArrowImageResourceId);
        }
        // Replaces any background set on this row in XML.
        setBackgroundResource(R.drawable.common_item_fff3f3f3_listbg);

    }

    public void clearDescription() {
        mDes.setText("");
    }

    public String getText() {
        return mDes.getText().toString().trim();
    }
    /**
     * GONE and VISIBLE pass through; any other value, INVISIBLE included, hides the arrow without
     * freeing its space.
     */
    public void isShowEnableArrow(int visiable){
        if (View.GONE== visiable){
            mArrow.setVisibility(GONE);
        }else if (visiable== View.VISIBLE){
            mArrow.setVisibility(VISIBLE);

        }else {
            // 箭头不可见
            mArrow.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Null or empty input leaves the previous text in place.
     */
    public void setSex(String sex) {
        if (!TextUtils.isEmpty(sex)) {
            this.mSex.setText(sex);

        }

    }

    /**
     * Sets the value as given, empty included, without the constructor's emptiness check.
     */
    public void setDescription(String des) {
        // 是否设置见描述
            mDes.setText(des);
    }
    public void setDescriptionTextColor(int color){
        mDes.setTextColor(color);
    }
}
