package app.talent.listener;

import android.view.ViewTreeObserver;

import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;

/**
 * A global-layout listener that calls CommentActivity.onKeyboardChanged after each layout pass of
 * the observed view tree.
 */
public class CommentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommentActivity activity;

    public CommentLayoutListener(CommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onGlobalLayout() {
        CommentActivity.onKeyboardChanged(activity);
    }
}
