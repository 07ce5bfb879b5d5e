/*
 * On each frame of the animator stored at construction, passes that animator's value to
 * LoadingView.a with the view, then invalidates the view so it redraws. The value is cast to
 * Float, so the animator must produce floats.
 */
package loadingview;

import android.animation.ValueAnimator;

import com.tortavan.loadingview.library.LoadingView;

public class LoadingViewProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingView loadingView;
    public final ValueAnimator animator;

    public LoadingViewProgressListener(LoadingView loadingView, ValueAnimator animator) {
        this.loadingView = loadingView;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        LoadingView.a(LoadingViewProgressListener.this.loadingView, (Float) this.animator.getAnimatedValue());
        LoadingViewProgressListener.this.loadingView.invalidate();
    }
}
