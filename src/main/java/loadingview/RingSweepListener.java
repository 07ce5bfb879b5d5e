/*
 * Grows a ring's arc while a sweep animation runs. Each frame sets sweep to the ring's stored
 * sweeping base plus the animated value, then redraws the view. For example, sweeping 90 with
 * value 30 gives sweep 120; sweeping itself is left unchanged.
 */
package loadingview;

import android.animation.ValueAnimator;

import com.tortavan.loadingview.library.LoadingView;

public class RingSweepListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingView loadingView;
    public final LoadingView.Ring ring;

    public RingSweepListener(LoadingView loadingView, LoadingView.Ring ring) {
        this.loadingView = loadingView;
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float sweeping = this.ring.sweeping;

        float sweepProgress = (Float) animation.getAnimatedValue();
        this.ring.sweep = sweeping + sweepProgress;
        loadingView.invalidate();
    }
}
