/*
 * Feeds one ball's animated value into a BallPulseView. Each update writes the animator's value
 * into slot index of BallPulseView.a(pulseView) and requests a redraw.
 */
package app.loading;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.footer.ballpulse.BallPulseView;

public class LoadingPulseAnimatorListener implements ValueAnimator.AnimatorUpdateListener{
  public final BallPulseView pulseView;
  public final int index;

  public LoadingPulseAnimatorListener(BallPulseView pulseView, int index) {
    this.pulseView = pulseView;
    this.index = index;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast requires the animator to produce Float values, such as one built with
    // ValueAnimator.ofFloat. Any other value type throws a ClassCastException.
    BallPulseView.a(pulseView)[index] = (Float) animation.getAnimatedValue();
    // postInvalidate schedules the redraw and may be called from off the UI thread.
    pulseView.postInvalidate();
  }
}
