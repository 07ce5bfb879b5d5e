/*
 * Animator update listener for a RoundProgressView. Each frame's animated value must be an Integer
 * or the cast fails. The value is passed with the view to RoundProgressView.a, then postInvalidate
 * queues a redraw.
 */
package app.ui.ripple;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.header.bezierradar.RoundProgressView;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RoundProgressView progressView;
    public ProgressUpdateListener(RoundProgressView view) {
        progressView = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        RoundProgressView.a(progressView, (Integer) animation.getAnimatedValue());
        progressView.postInvalidate();
    }
}
