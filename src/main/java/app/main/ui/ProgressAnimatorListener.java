/*
 * Moves a SMWebViewFragment's progress bar linearly from startProgress toward 100 as its
 * ValueAnimator advances.
 */
package app.main.ui;

import android.animation.ValueAnimator;

import com.beltatro.android_m.vp.main.SMWebViewFragment;

/**
 * AnimatorUpdateListener that is responsible for animation the progress bar from an
 * arbitrary start point to 100.
 */
public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final SMWebViewFragment fragment;
  public final int startProgress;

  public ProgressAnimatorListener(SMWebViewFragment fragment, int startProgress) {
    this.fragment = fragment;
    this.startProgress = startProgress;
  }

  @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
    float fraction = valueAnimator.getAnimatedFraction();
    int offset = 100 - startProgress;
    // Example: with startProgress 40 and fraction 0.5, the offset is 60 and the progress is 40 +
    // 30 = 70; at fraction 1 it reaches 100. The cast truncates fractional values.
    int progress = (int) (startProgress + (offset * fraction));
    fragment.progressBar.setProgress(progress);
  }
}
