/*
 * Moves a ring's arc forward while shrinking it. Each frame subtracts the animated value from the
 * stored sweeping base to get sweep, and adds it to the starting base to get start. For example,
 * sweeping 120, starting 10 and value 30 give sweep 90 and start 40. The sum of sweep and start
 * therefore stays at sweeping plus starting.
 */
package loadingview;

import android.animation.ValueAnimator;

import com.tortavan.loadingview.library.LoadingView;

public class RingSweepStartListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingView loadingView;
    public final LoadingView.Ring ring;

    public RingSweepStartListener(LoadingView loadingView, LoadingView.Ring ring) {
        this.loadingView = loadingView;
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float oldSweeping = this.ring.sweeping;
        float oldStarting = this.ring.starting;
        float value = (Float) animation.getAnimatedValue();

        this.ring.sweep = oldSweeping - value;
        this.ring.start = oldStarting + value;
    }
}
