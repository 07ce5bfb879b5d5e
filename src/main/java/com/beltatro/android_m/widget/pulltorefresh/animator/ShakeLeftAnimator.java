/*
 * Shakes a view sideways: it moves the view 105 dp to the left along translationX and back to 0,
 * converting dp to pixels with the application context, and hands the animator to the base class's
 * agent.
 */
package com.beltatro.android_m.widget.pulltorefresh.animator;

import util.ScreenUtils;

import animation.BaseAnimation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.beltatro.android_m.core.AppLike;

public class ShakeLeftAnimator extends BaseAnimation {
	
	@Override
    public void prepare(View target) {
        float span = ScreenUtils.
                dpToPx(AppLike.getInstance().getApplication(), 105);
        ValueAnimator animator = ObjectAnimator.ofFloat(
                target, "translationX", 0, -span, 0);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        getAnimatorAgent().playTogether(animator);
	}

}
