/*
 * Animator listener that copies each animated value to the header's visible height; the animator
 * must produce Integer values or the cast fails.
 */
package xrecycler;

import android.animation.ValueAnimator;

import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;

public class HeaderHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final ArrowRefreshHeader header;

  public HeaderHeightAnimatorListener(ArrowRefreshHeader header) {
    this.header = header;
  }

  @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
    header.setVisibleHeight((Integer) valueAnimator.getAnimatedValue());
  }
}
