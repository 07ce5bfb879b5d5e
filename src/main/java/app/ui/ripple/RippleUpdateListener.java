/*
 * Animator update listener for a RippleView. Each frame's Integer value is passed with the view to
 * RippleView.a, then invalidate requests a redraw, which must happen on the UI thread.
 */
package app.ui.ripple;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.header.bezierradar.RippleView;

public class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleView rippleView;

    public RippleUpdateListener(RippleView view) {
        rippleView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        RippleView.a(rippleView, (Integer) animation.getAnimatedValue());
        rippleView.invalidate();
    }
}
