/*
 * Click listener that records the click with ClickTracker and then finishes the TalentActivity,
 * closing that screen.
 */
package app.talent.listener;

import android.view.View;

import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.talent.activity.TalentActivity;

public class TalentBackClickListener implements View.OnClickListener {
    public final TalentActivity activity;

    public TalentBackClickListener(TalentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        this.activity.finish();
    }
}
