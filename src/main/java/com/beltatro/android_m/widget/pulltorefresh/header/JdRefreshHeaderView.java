/*
 * Pull-to-refresh header that plays two animations while a refresh runs: a twinkle on a speed
 * image that is visible only then, and a frame animation held as the background of the refresh
 * image. The refresh container drives it through PtrUIHandler. Begin starts both animations, while
 * prepare, complete and reset all call reset, which stops them and hides the speed image, so each
 * pull starts from a stopped state. Position changes are ignored, so the header does not follow
 * the pull distance.
 */
package com.beltatro.android_m.widget.pulltorefresh.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrUIHandler;
import com.beltatro.android_m.widget.pulltorefresh.indicator.PtrIndicator;

import app.shop.ui.ResourceUtils;

public class JdRefreshHeaderView extends RelativeLayout implements PtrUIHandler{
	
	public ImageView ivRefresh, ivSpeed;
	public int mTriggerOffset;
	public Animation mTwinkleAnim;
	public AnimationDrawable mAnimDrawable;

	public JdRefreshHeaderView(Context context) {
		super(context);
		initView();
	}
	
	public JdRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public JdRefreshHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		inflate(getContext(), R.layout.jd_refresh_view, this);
		mTriggerOffset = ResourceUtils.getDimensionOffset(R.dimen.WIDTH_26);
		ivRefresh = findViewById(R.id.iv_refresh);
		ivSpeed = findViewById(R.id.iv_speed);
		mTwinkleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.jd_twinkle);
		// The layout must give iv_refresh an AnimationDrawable background, or this cast throws
		// ClassCastException during construction.
		mAnimDrawable = (AnimationDrawable) ivRefresh.getBackground();
		
	}
	

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout frame) {
		// The speed image is made visible again here because reset leaves it GONE.
		ivSpeed.setVisibility(View.VISIBLE);
		ivSpeed.startAnimation(mTwinkleAnim);
		if (!mAnimDrawable.isRunning()){
			mAnimDrawable.start();
		}
	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout frame) {
		reset();
	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout frame) {
		reset();
	}

	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
			PtrIndicator ptrIndicator) {
		
	}

	@Override
	public void onUIReset(PtrFrameLayout frame) {
		reset();
	}
	
	private void reset(){
		// ivSpeed is null when the layout has no iv_speed, and mAnimDrawable is null when
		// iv_refresh has no background; these checks let reset run in those cases.
		if (ivSpeed != null) {
			ivSpeed.clearAnimation();
			ivSpeed.setVisibility(View.GONE);
		}
		
		if (mAnimDrawable != null) {
			mAnimDrawable.stop();
		}
	}
}
