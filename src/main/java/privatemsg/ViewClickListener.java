/*
 * Click listener that reports the click to ClickTracker.onClick first, then calls the fragment's
 * onRetry.
 */
package privatemsg;

import android.view.View;

import com.beltatro.android_m.vp.msg.PrivateMsgFragment;

import tracking.ClickTracker;

/**
 * 点击后重试
 */
public class ViewClickListener implements View.OnClickListener {
    public final PrivateMsgFragment mPrivateMsgFragment;

    public ViewClickListener(PrivateMsgFragment privateMsgFragment) {
        this.mPrivateMsgFragment = privateMsgFragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        mPrivateMsgFragment.onRetry();
    }
}
