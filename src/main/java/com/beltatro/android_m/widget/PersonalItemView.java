/*
 * Builds a settings-style row from a layout holding a title, a description, a hint text, a
 * divider, an arrow and a test image, styled from the PersonalItemView XML attributes. The
 * three-argument constructor reads every attribute into fields, recycles the TypedArray, then
 * calls initView. initView inflates the layout, binds the child views and applies those fields, so
 * the fields must be filled before it runs. After construction, callers change the description and
 * the hint through the public setters, several of which swap which of those two texts is shown.
 */
package com.beltatro.android_m.widget;

import click.ClickListenerWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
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
import com.beltatro.android_m.widget.clipimage.utils.Log;

public class PersonalItemView extends RelativeLayout {
    public PersonalItemView(Context context) {
        this(context, null);
    }

    public TextView mTitle;
    public TextView mDes;
    public TextView mHint;
    public View mDivider;
    public ImageView mArrow;
    public ImageView mTestImg;
    public String mPersonalHintString;
    public float mPersonmalHintSize;
    public int mPersonmalHintColor;
    public boolean mPersonmalHintVisible;

    /**
     * Shows the test image; nothing in this class hides it again.
     */
    public void setTestImgVisiable(){
        mTestImg.setVisibility(VISIBLE);
    }
    public int titleColor;
    public int contentColor;
    public int ArrowImageResourceId;
    public float mTitleWith;
    public float titleTextSize;
    public float contentTextSize;

    /**
     * Every listener set here, null included, is passed through ClickListenerWrapper.wrap before
     * the layout registers it, so the row never holds the caller's listener object directly.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(ClickListenerWrapper.wrap(l));
    }

    public PersonalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalItemView);
        String title = typedArray.getString(R.styleable.PersonalItemView_item_title);
        String des = typedArray.getString(R.styleable.PersonalItemView_item_content);
        boolean hasDivider = typedArray.getBoolean(R.styleable.PersonalItemView_item_dividor, false);
        boolean isHasEnableArrow = typedArray.getBoolean(R.styleable.PersonalItemView_item_arrow, false);
        boolean titleVisiable = typedArray.getBoolean(R.styleable.PersonalItemView_item_title_visiable, true);
        // Dimensions come back in pixels, and so do the dimen resource fallbacks, which is why
        // initView applies every size with COMPLEX_UNIT_PX.
        mTitleWith = typedArray.getDimension(R.styleable.PersonalItemView_item_title_width, getResources().getDimension(R.dimen.personaltitlee_width));
        titleTextSize = typedArray.getDimension(R.styleable.PersonalItemView_item_title_size, getResources().getDimension(R.dimen.m_text_12));
        contentTextSize = typedArray.getDimension(R.styleable.PersonalItemView_item_content_size, getResources().getDimension(R.dimen.m_text_12));
        titleColor = typedArray.getColor(R.styleable.PersonalItemView_item_title_text_color, Color.parseColor("#999999"));
        contentColor = typedArray.getColor(R.styleable.PersonalItemView_item_content_text_color, Color.parseColor("#262626"));
        ArrowImageResourceId = typedArray.getResourceId(R.styleable.PersonalItemView_item_arrow_res, 2131624212);
        mPersonalHintString = typedArray.getString(R.styleable.PersonalItemView_item_hint);
        // Defaults to 0 px; initView applies this value unchanged when the hint is visible.
        mPersonmalHintSize = typedArray.getDimension(R.styleable.PersonalItemView_item_hint_size, 0.f);
        mPersonmalHintColor = typedArray.getColor(R.styleable.PersonalItemView_item_hint_text_color, getResources().getColor(R.color.text_999));
        mPersonmalHintVisible = typedArray.getBoolean(R.styleable.PersonalItemView_item_hint_visible, false);

        typedArray.recycle();
        initView(context, title, des,   hasDivider, isHasEnableArrow,titleVisiable);

    }

    @SuppressWarnings("deprecation")
    private void initView(Context context, String title, String des,boolean hasDivider, boolean isHasEnableArrow,boolean isTitleVisiable){
        // Inflating with this as root attaches the layout's children to this row, so the
        // findViewById calls below search only inside it.
        LayoutInflater.from(context).inflate(R.layout.custom_item_view,this);
        mTitle = (TextView) findViewById(R.id.item_title);
        mDes = (TextView) findViewById(R.id.item_des);
        mHint = (TextView) findViewById(R.id.item_hint);
        mTestImg = (ImageView) findViewById(R.id.item_testImg);
        mDivider = findViewById(R.id.item_divider);
        mArrow = (ImageView) findViewById(R.id.item_arrow);

        mTitle.setTextColor(titleColor);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        mDes.setTextColor(contentColor);
        mDes.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentTextSize);
        // A visible, non-empty title gets new params that replace the layout's own: a width fixed
        // to mTitleWith pixels, where 96.7 becomes 96 through the int cast, plus vertical
        // centring. With the flag off, a non-empty title only gets its text and its visibility is
        // not changed. An empty title keeps the layout's text.
        if (isTitleVisiable && !TextUtils.isEmpty(title)) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            lp.width = (int)mTitleWith;
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            mTitle.setLayoutParams(lp);
            mTitle.setText(title);
        } else if(!TextUtils.isEmpty(title)) {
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
        // The hint is only touched when item_hint_visible is true; otherwise it keeps the layout's
        // own visibility and text.
        if (mPersonmalHintVisible) {
            mHint.setVisibility(VISIBLE);
            mHint.setText(mPersonalHintString);
            mHint.setTextSize(TypedValue.COMPLEX_UNIT_PX,mPersonmalHintSize);
            mHint.setTextColor(mPersonmalHintColor);
        }
        setBackgroundResource(R.drawable.common_item_fff3f3f3_listbg);

    }

    public void clearDescription() {
        mDes.setText("");
    }

    /**
     * Returns the description without surrounding whitespace, so "  Tom " reads as "Tom" and a
     * blank field reads as "".
     */
    public String getText() {
        return mDes.getText().toString().trim();
    }

    /**
     * GONE and VISIBLE pass through unchanged. Every other value, INVISIBLE or an unrelated int
     * such as 5, makes the arrow INVISIBLE, which keeps its space.
     */
    public void isShowEnableArrow(int visiable) {
        if (View.GONE == visiable) {
            mArrow.setVisibility(GONE);
        } else if (visiable == View.VISIBLE) {
            mArrow.setVisibility(VISIBLE);

        } else {
            // 箭头不可见
            mArrow.setVisibility(View.INVISIBLE);
        }
    }

    public void setDesHideSex(String des) {
        Log.e("ldd", "des=" + des.trim().isEmpty() + "----0");
        // A blank value such as "  " goes to the hint view, and the description becomes INVISIBLE
        // so its space stays reserved. Any other text goes to the description and hides the hint
        // the same way.
        if (des.trim().isEmpty() || des.equals("")) {
            mHint.setVisibility(VISIBLE);
            mHint.setText(des);
            mDes.setVisibility(INVISIBLE);
        } else {
            mDes.setVisibility(VISIBLE);
            mDes.setText(des);
            mHint.setVisibility(INVISIBLE);
        }

    }

    /**
     * Null or empty input is ignored, so the hint keeps its previous text.
     */
    public void setSex(String sex) {
        if (!TextUtils.isEmpty(sex)) {
            mHint.setText(sex);
        }

    }

    public void setDescription(String des) {
        // 是否设置见描述
        mDes.setText(des);
    }

    public void setDescriptionTextColor(int color) {
        mDes.setTextColor(color);
    }

    /**
     * Uses GONE rather than INVISIBLE for the description, so unlike setDesHideSex it stops taking
     * space in the layout.
     */
    public void setSexHideDes(String sex) {
        mHint.setVisibility(VISIBLE);
        mHint.setText(sex);
        mDes.setVisibility(GONE);
    }
}
