/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree steps. A ValueAnimator counts from
 * 30 to 3600 over ten seconds and repeats. Each update snaps the value to a multiple of 30, stores
 * it as the rotation and invalidates the drawable, and draw() rotates the canvas by that amount
 * before painting spokes of rising alpha. The animator only drives redraws after start() adds this
 * drawable as its update listener.
 */
package loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.support.annotation.NonNull;

public class LoadingSpinnerDrawable extends AbstractPaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener{

  public ValueAnimator animator;
  public int lastWidth = 0;
  public int lastHeight = 0;
  public int rotation = 0;
  public Path spokePath = new Path();

  public LoadingSpinnerDrawable() {
    super();
    // The range 30 to 3600 over 10000 ms is 3570 degrees, just under ten full turns per cycle.
    this.animator = ValueAnimator.ofInt(30 * 1, 30 * 120);
    this.animator.setDuration(10000);
    // A null interpolator gives linear progress, so the steps are evenly spaced in time.
    this.animator.setInterpolator(null);
    this.animator.setRepeatCount(ValueAnimator.INFINITE);
    this.animator.setRepeatMode(ValueAnimator.RESTART);

  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    Rect bounds = getBounds();
    int w =bounds.width();
    int h = bounds.height();

    // The spoke radius scales with the width and is at least 1 px. For example, width 44 gives
    // radius 2, and the spoke spans x=32 to x=44 at mid height.
    float minR = Math.max(1f, w / 22f);
    // The path is cached and only rebuilt when the size of the bounds changes.
    if (lastWidth != w || lastHeight != h) { // resize/init
      spokePath.reset();
      spokePath.addCircle(w - minR, h / 2f, minR, Path.Direction.CW);
      spokePath.addRect(w - minR * 5, h / 2f - minR, w - minR, h / 2f + minR, Path.Direction.CW);
      spokePath.addCircle(w - minR * 5, h / 2f, minR, Path.Direction.CW);

      lastWidth = w;
      lastHeight = h;
    }

    canvas.save();
    canvas.rotate(rotation, w / 2f, h / 2f);

    for (int i = 0; i < 12; i++) {
      // Alpha rises from 68 for i=0 to 255 for i=11, so the spokes fade around the circle.
      paint.setAlpha((i + 4) * 17);
      // Each pass adds 30 degrees, so the twelve spokes cover a full circle on top of the base
      // rotation.
      canvas.rotate(30, w / 2f, h / 2f);
      canvas.drawPath(spokePath, paint);
    }

    canvas.restore();
  }

  @Override
  public boolean isRunning(){
    return animator.isRunning();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int temp = (Integer) animation.getAnimatedValue();
    // Integer division snaps the value to 30-degree steps; for example, 95 becomes 90. This makes
    // the spinner tick from spoke to spoke instead of turning smoothly.
    rotation = (temp / 30) * 30;
    invalidateSelf();
  }

  @Override
  public void start() {
    if (!animator.isRunning()) {
      // The listener is added on each start, and stop() removes it, so it is not registered twice
      // across a start-stop cycle.
      animator.addUpdateListener(this);
      animator.start();
    }
  }

  @Override
  public void stop() {
    if (animator.isRunning()) {
      // Listeners are removed before cancel, so no further updates trigger redraws after stopping.
      animator.removeAllListeners();
      animator.removeAllUpdateListeners();
      animator.cancel();
    }
  }
}
