/*
 * Keeps a character-count label in step with the feedback text. Only afterTextChanged acts, and it
 * rewrites the label after every edit, deletions included.
 */
package feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.beltatro.android_m.vp.setting.feedback.FeedBackActivity;

/**
 * Shows how many of the allowed characters the description holds, e.g. "12/200".
 */
public class FeedBackTextWatcher implements TextWatcher {
    /**
     * Appears only in the label text; for example, empty text shows "0/200".
     */
    public static final int MAX_LENGTH = 200;

    public final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mFeedback.setText(s.length() + "/" + MAX_LENGTH);
    }
}
