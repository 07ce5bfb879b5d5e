/*
 * Switches the talent list to sort type 2 when its button is tapped. A tap while type 2 is already
 * set does nothing. Otherwise it stores the type, highlights the activity's second tab, reloads
 * the invitation list and logs an event.
 */
package app.talent2;

import android.view.View;

import app.shop.ui.EventTracker;
import tracking.ClickTracker;

import com.beltatro.android_m.vp.main.talent.activity.TalentActivity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

public class TalentNewestClickListener implements View.OnClickListener {
    public final TalentListFragment fragment;

    public TalentNewestClickListener(TalentListFragment talentListFragment) {
        this.fragment = talentListFragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // The type is stored before the load, so the presenter call reads 2 back from the
        // fragment; the cast that follows requires a TalentActivity host, and any other host
        // throws ClassCastException.
        if (TalentListFragment.getSortType(fragment) != 2) {
            TalentListFragment.setSortType(fragment, 2);
            ((TalentActivity) fragment.getActivity()).highlightSecondTab();
            TalentListFragment.getPresenterForNewest(fragment).loadInvitationList(TalentListFragment.getTalentType(fragment), TalentListFragment.getSortType(fragment), null, true);
            EventTracker.trackEvent("达人页面", "选择页面", "达人最新");
        }
    }
}
