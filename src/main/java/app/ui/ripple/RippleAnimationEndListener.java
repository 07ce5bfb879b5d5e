/*
 * Animator listener tied to a RippleView. It extends AnimatorListenerAdapter, so onAnimationEnd is
 * its only override, and that override takes no action.
 */
package app.ui.ripple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.header.bezierradar.RippleView;

public class RippleAnimationEndListener extends AnimatorListenerAdapter {
    public final RippleView rippleView;

    public RippleAnimationEndListener(RippleView view) {
        rippleView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

}
