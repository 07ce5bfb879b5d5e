package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;

/**
 * Scrolls the comment list to its last reply and then clears the activity's dataLoaded flag.
 */
public class ScrollToBottomRunnable implements Runnable {
    public final CommentActivity activity;

    public ScrollToBottomRunnable(CommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        // Both the scroll and the flag reset are skipped when the reply list is null.
        if (CommentActivity.getReplyList(activity) != null) {
            // The target is size - 1; for example, five replies scroll to index 4.
            activity.mCommentList.getRecyclerView().scrollToPosition(CommentActivity.getReplyList(activity).size() - 1);
            activity.dataLoaded = false;
        }
    }
}
