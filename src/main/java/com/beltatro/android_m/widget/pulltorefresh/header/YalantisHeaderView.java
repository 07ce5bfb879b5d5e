/*
 * Pull-to-refresh header whose single image carries a sun-style drawable that follows the pull and
 * animates during a refresh. initView builds the drawable from the trigger offset and the screen
 * height and sets it as the image background. onUIPositionChange moves the drawable by each change
 * in pull position and gives it the fraction of the trigger distance pulled. Begin starts the
 * drawable, complete and reset stop it, and prepare does nothing.
 */
package com.beltatro.android_m.widget.pulltorefresh.header;

import util.ScreenUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrUIHandler;
import com.beltatro.android_m.widget.pulltorefresh.indicator.PtrIndicator;

import app.shop.ui.ResourceUtils;

public class YalantisHeaderView extends RelativeLayout implements PtrUIHandler {

    /**
     * Last pull position seen, so each position callback can move the drawable by a relative
     * amount.
     */
    public int mOldY = 0;

    public ImageView ivRefresh;
    public BaseRefreshDrawable mDrawable;
    public int mTriggerOffset;

    public YalantisHeaderView(Context context) {
        super(context);
        initView();
    }

    public YalantisHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public YalantisHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.yalantis_refresh_view, this);
        mTriggerOffset = ResourceUtils.getDimensionOffset(R.dimen.WIDTH_28);
        ivRefresh = findViewById(R.id.iv_sun_refresh);
        mDrawable = new SunRefreshDrawable(getContext(), this, mTriggerOffset, ScreenUtils.getScreenHeight(getContext()));
        ivRefresh.setBackgroundDrawable(mDrawable);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if(mDrawable != null){
        	if (!mDrawable.isRunning()){
        		mDrawable.start();
        	}
        }
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        reset();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
            PtrIndicator ptrIndicator) {
        int y = ptrIndicator.getCurrentPosY();
        // Example: with mTriggerOffset 100 px, mOldY 30 and y 50, the drawable moves down 20 px
        // and gets 0.5. A pull to y 150 gives 1.5, since the ratio is not clamped here.
        final int change = y - mOldY;
        mDrawable.offsetTopAndBottom(change);
        mDrawable.setPercent(y / (float) mTriggerOffset, true);
        mOldY = y;
        Log.i("y", y+"");
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        reset();
    }

    private void reset(){
        // Only a running drawable is stopped. mDrawable is set here because every constructor
        // calls initView.
        if (mDrawable.isRunning()){
            mDrawable.stop();
        }
    }
}
