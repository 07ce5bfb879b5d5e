/*
 * Title bar with a left button, a centre title and a right button, each a TextView found by
 * initView in the layout named by getLayoutRes. bindAttrs seeds them from XML attributes, and the
 * public setters change text, icons, visibility and click handlers afterwards. Every setter
 * returns this, so calls chain, as in setCenterTitle(t).hideRight(). All left and right text and
 * icon setters end in setLeftContent or setRightContent, which turn a null title into empty text
 * and place the icon on the outer side of the text.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.R;

public class SimpleTitleBar extends BaseCardView {
    public TextView leftView;
    public TextView centerView;
    public TextView rightView;

    public SimpleTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        leftView = (TextView) findViewById(R.id.left_btn);
        centerView = (TextView) findViewById(R.id.center_title);
        rightView = (TextView) findViewById(R.id.right_btn);
    }

    @Override
    public void bindAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        super.bindAttrs(context, attrs, defStyleAttr);
        // These lines write into the views found by initView, so those views must already be
        // bound. The indices follow R.styleable.SimpleTitleBar: 0 left icon, 1 left
        // title, 2 right icon, 3 right title, 4 center title.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SimpleTitleBar);

        String centerTitle = array.getString(4);
        // The centre text from XML is applied only when present, so otherwise the layout's own
        // text stays; both sides are always set, so a missing side title becomes empty text.
        if (!TextUtils.isEmpty(centerTitle)) {
            centerView.setText(centerTitle);
        }
        String leftTitle = array.getString(1);
        Drawable leftIcon = array.getDrawable(0);
        setLeftContent(leftTitle, leftIcon);

        String rightTitle = array.getString(3);
        Drawable rightIcon = array.getDrawable(2);
        setRightContent(rightTitle, rightIcon);

        array.recycle();
    }

    public SimpleTitleBar setCenterTitle(CharSequence title) {
        centerView.setText(title);
        return this;
    }


    public SimpleTitleBar setLeftTitle(CharSequence title) {
        return setLeftContent(title, null);
    }

    /**
     * Passing a null title clears any existing left text while the icon is shown.
     */
    public SimpleTitleBar setLeftIcon(@DrawableRes int drawable) {
        return setLeftTitleWithIcon(null, drawable);
    }

    public SimpleTitleBar setRightTitle(CharSequence title) {
        return setRightContent(title, null);
    }

    public SimpleTitleBar setRightIcon(@DrawableRes int drawable) {
        return setRightTitleWithIcon(null, drawable);
    }

    /**
     * The resource id goes through getResources().getDrawable, so it must name an existing
     * drawable or the lookup throws.
     */
    public SimpleTitleBar setLeftTitleWithIcon(CharSequence title, @DrawableRes int drawable) {
        return setLeftContent(title, getResources().getDrawable(drawable));
    }

    public SimpleTitleBar setRightTitleWithIcon(CharSequence title, @DrawableRes int drawable) {
        return setRightContent(title, getResources().getDrawable(drawable));
    }

    public SimpleTitleBar setLeftContent(CharSequence title, Drawable drawable) {
        final CharSequence leftTitle = title == null ? "" : title;
        leftView.setText(leftTitle);
        // The drawable goes in the left slot at its intrinsic size; a null drawable removes any
        // previous icon.
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public SimpleTitleBar setRightContent(CharSequence title, Drawable drawable) {
        final CharSequence rightTitle = title == null ? "" : title;
        rightView.setText(rightTitle);
        // The right icon goes in the right slot, after the text.
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button also gives up its space in the layout; no
     * method here makes it visible again.
     */
    public SimpleTitleBar hideLeft() {
        leftView.setVisibility(GONE);
        return this;
    }


    public SimpleTitleBar hideRight() {
        rightView.setVisibility(GONE);
        return this;
    }


    public SimpleTitleBar setLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
        return this;
    }

    public SimpleTitleBar setRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
        return this;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.widget_simple_title_bar;
    }
}
