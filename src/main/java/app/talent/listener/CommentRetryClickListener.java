/*
 * Plain OnClickListener with no debouncing, so every tap is tracked and starts another retryLoad
 * on the CommentActivity it holds.
 */
package app.talent.listener;

import android.view.View;

import tracking.ClickTracker;

import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;

public class CommentRetryClickListener implements View.OnClickListener{
    public final CommentActivity activity;

    public CommentRetryClickListener(CommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // Records the click, then asks the activity to retry loading.
        ClickTracker.onClick(view);
        CommentActivity.retryLoad(activity);
    }
}
