package app.talent.listener;

import android.view.View;

import tracking.ClickTracker;

import com.beltatro.android_m.vp.main.talent.activity.TalentViewPagerActivity;

/**
 * A click handler for the image pager that records the click and then finishes the activity owned
 * by the pager adapter.
 */
public class FinishClickListener implements View.OnClickListener {
    public final TalentViewPagerActivity.DraweePagerAdapter pagerAdapter;

    public FinishClickListener(TalentViewPagerActivity.DraweePagerAdapter pagerAdapter){
        this.pagerAdapter=pagerAdapter;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        pagerAdapter.activity.finish();
    }
}
