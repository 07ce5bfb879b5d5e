/*
 * Runnable that ends the pull-to-refresh state of the share activity's PtrFrameLayout.
 */
package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class TalentSharePullRefreshTask implements Runnable {
    public final TalentShareActivity activity;

    public TalentSharePullRefreshTask(TalentShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PtrFrameLayout mPullRefresh = this.activity.mPullRefresh;
        // The field is checked for null first, so when no layout is set the task does nothing.
        if (mPullRefresh != null) {
            mPullRefresh.refreshComplete();
        }
    }
}
