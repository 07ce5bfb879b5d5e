/*
 * Acts when one of a LoadingView's animations ends. If LoadingView.a returns true for the view,
 * nothing happens. Otherwise, the end of a ValueAnimator copies sweep into sweeping on the object
 * from LoadingView.b. The end of an AnimatorSet calls restore on that object and then start on the
 * one from LoadingView.c. The start, cancel and repeat callbacks are empty.
 */
package loadingview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.tortavan.loadingview.library.LoadingView;

public class LoadingViewAnimatorListener implements Animator.AnimatorListener {

    public final LoadingView loadingView;

    public LoadingViewAnimatorListener(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (LoadingView.a(loadingView))
            return;

        if (animation instanceof ValueAnimator) {
            LoadingView.b(loadingView).sweeping = LoadingView.b(loadingView).sweep;

        } else if (animation instanceof AnimatorSet) {
            LoadingView.b(loadingView).restore();
            LoadingView.c(loadingView).start();

        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
