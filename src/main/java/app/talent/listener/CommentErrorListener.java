package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Reacts to load-more errors in the comment list by calling resumeMore on the activity's adapter.
 */
public class CommentErrorListener implements RecyclerArrayAdapter.OnErrorListener{
    public final CommentActivity activity;

    public CommentErrorListener(CommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onErrorShow() {
        // Both showing the error and tapping it resume loading more, so the list retries without
        // further user action.
        CommentActivity.getAdapter(activity).resumeMore();
    }
    @Override
    public void onErrorClick() {
        CommentActivity.getAdapter(activity)
                .resumeMore();
    }
}
