/*
 * Handles the comment screen's back button: it records the click, hides the soft keyboard tied to
 * the reply input, then finishes the activity.
 */
package app.talent.listener;

import android.view.View;

import tracking.ClickTracker;
import app.shop.ui.SoftKeyboardHelper;

import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;

public class CommentBackClickListener implements View.OnClickListener {
    public final CommentActivity activity;

    public CommentBackClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // The keyboard is hidden while the activity and its reply field still exist, before finish
        // tears them down.
        SoftKeyboardHelper.hideKeyboard(activity.mReplyContent, CommentActivity.getContext(activity));
        activity.finish();
    }
}
