package app.main.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.beltatro.android_m.vp.main.SMWebViewFragment;

/**
 * AnimatorListener that hides the progress bar in
 * a {@link SMWebViewFragment} when the animation has completed.
 * The progress bar will be hidden and the progress value reset.
 */
public class HideProgressAnimatorListener extends AnimatorListenerAdapter {
  public final SMWebViewFragment fragment;

  public HideProgressAnimatorListener(SMWebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAnimationEnd(Animator animation) {
    // Resetting progress to 0 and clearing the loaded flag lets the next load reach the first-100
    // branch in WebViewChromeClient again.
    fragment.progressBar.setProgress(0);
    fragment.progressBar.setVisibility(View.GONE);
    SMWebViewFragment.setLoaded(fragment, false);
  }
}
