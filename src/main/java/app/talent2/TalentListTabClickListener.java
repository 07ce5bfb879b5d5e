/*
 * Reloads the talent list when the tab is tapped, after recording the click. Sort type 3 reloads
 * through loadFollowList on the follow-reload presenter. Other sort types reload through
 * loadInvitationList on the list-reload presenter. The last argument is true, where
 * TalentListLoadMoreHandler passes false to the same calls.
 */
package app.talent2;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

public class TalentListTabClickListener implements View.OnClickListener {
    public final TalentListFragment fragment;

    public TalentListTabClickListener(TalentListFragment talentListFragment) {

        this.fragment = talentListFragment;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        if (3 == TalentListFragment.getSortType(fragment)) {
            TalentListFragment.getPresenterForFollowReload(fragment)
                    .loadFollowList(TalentListFragment.getTalentType(fragment),
                            TalentListFragment.getSortType(fragment), null, true);

        } else {
            TalentListFragment.getPresenterForListReload(fragment)
                    .loadInvitationList(TalentListFragment.getTalentType(fragment),
                            TalentListFragment.getSortType(fragment), null, true);
        }
    }
}
