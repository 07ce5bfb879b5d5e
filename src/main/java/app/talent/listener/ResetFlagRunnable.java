package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;

/**
 * Clears the CommentActivity's replyVisible flag when it runs.
 */
public class ResetFlagRunnable implements Runnable {
    public final CommentActivity activity;

    public ResetFlagRunnable(CommentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.replyVisible = false;
    }
}
