/*
 * Animates a view out by fading its alpha from 1 to 0, sliding it right by its own width and
 * rotating it to 120 degrees, all at once.
 */
package animators;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

import animation.BaseAnimation;

public class FadeOutSlideRotateAnimator extends BaseAnimation
{
  @Override
  public void prepare( View view )
  {
    getAnimatorAgent().playTogether( ObjectAnimator.ofFloat( view, "alpha", 1.0f, 0.0f )
      , ObjectAnimator.ofFloat( view, "translationX", 0, view.getWidth() ), ObjectAnimator.ofFloat( view, "rotation",
        0,120 ) );
  }
}
