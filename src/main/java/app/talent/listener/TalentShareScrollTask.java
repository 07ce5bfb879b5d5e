/*
 * Runnable that smoothly scrolls the share list to the activity's pending position and then resets
 * that position to -1.
 */
package app.talent.listener;

import android.widget.ListView;

import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;

public class TalentShareScrollTask implements Runnable {
    public final TalentShareActivity activity;

    public TalentShareScrollTask(TalentShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ListView mRvHomeList = this.activity.mRvHomeList;
        if (mRvHomeList != null) {
            mRvHomeList.smoothScrollToPosition(TalentShareActivity.getPendingPosition(this.activity));
            // The reset happens only after a scroll, so the pending value is kept when the list
            // view is null.
            TalentShareActivity.setPendingPosition(this.activity, -1);
        }
    }
}
