/*
 * Base for card widgets that inflate their own layout. The constructor drops the card's shadow,
 * inflates the subclass layout from getLayoutRes into the card and binds ButterKnife. It then
 * calls the hooks initView, initListener, bindAttrs and initData in that order, so each hook can
 * rely on the views found by the ones before it. Detaching from the window releases the
 * ButterKnife binding.
 */
package com.beltatro.android_m.weiget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseCardView extends CardView {
    public Unbinder mBinder;

    public View rootView;

    public BaseCardView(Context context) {
        this(context, null);
    }

    public BaseCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every shorter constructor ends here. Subclass fields assigned inside the hooks must not have
     * field initializers, because those run after this super constructor returns and would
     * overwrite the values.
     */
    public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCardElevation(0.0f);
        setMaxCardElevation(0.0f);
        init();
        initView();
        initListener();
        // bindAttrs runs after initView so attribute handling can change views that were already
        // looked up.
        bindAttrs(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * Reads custom attributes; called from the constructor after the views are set up.
     *
     * @param attrs AttributeSet
     */
    public void bindAttrs(Context context, AttributeSet attrs, int defStyleAttr) {

    }

    private void init() {
        // The layout is inflated with this card as parent for its layout params but not attached,
        // then added explicitly as the only child.
        rootView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), this, false);
        addView(rootView);
        mBinder = ButterKnife.bind(this);
    }

    /**
     * Returns the inflated layout instead of View's usual topmost ancestor in the hierarchy.
     */
    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * set view listener
     */
    public void initListener() {

    }

    /**
     * view setup
     */
    public void initView() {

    }

    @LayoutRes
    public abstract int getLayoutRes();

    public void initData() {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unBind();
    }


    /**
     * Releases the binding made in init; the null check covers a card whose init did not finish.
     */
    public void unBind() {
        if (mBinder != null) mBinder.unbind();
    }

}
