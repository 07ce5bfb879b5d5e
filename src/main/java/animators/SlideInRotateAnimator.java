/*
 * Animates a view in by fading it from transparent to opaque, sliding it from the left into place
 * and unwinding a -120 degree rotation, all together.
 */
package animators;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

import animation.BaseAnimation;

public class SlideInRotateAnimator extends BaseAnimation
{
  @Override
  public void prepare( View view )
  {
    // This is the content width, so the view starts one content width to the left. For example,
    // width 300 with padding 10 and 20 gives a start offset of -270.
    int AnimationDistance = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    getAnimatorAgent().playTogether( ObjectAnimator.ofFloat( view, "alpha", 0.0f, 1.0f )
      , ObjectAnimator.ofFloat( view, "translationX", -AnimationDistance, 0 ), ObjectAnimator.ofFloat( view, "rotation",
        -120,0 ) );
  }
}
