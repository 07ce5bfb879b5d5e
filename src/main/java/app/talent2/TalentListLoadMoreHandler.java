/*
 * Loads the next page when the pull-to-refresh layout asks for more. Sort type 3 calls
 * loadFollowList on the follow presenter. Any other sort type calls loadInvitationList on the list
 * presenter. Both receive the talent type, the sort type, null and false.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class TalentListLoadMoreHandler implements PtrFrameLayout.LoadMoreHandler {
    public final TalentListFragment fragment;

    public TalentListLoadMoreHandler(TalentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        // The last argument is false here, whereas TalentListTabClickListener passes true to the
        // same two calls when a tab is tapped.
        if (3 == TalentListFragment.getSortType(fragment)) {
            TalentListFragment.getPresenterForFollowMore(fragment)
                    .loadFollowList(TalentListFragment.getTalentType(fragment),
                            TalentListFragment.getSortType(fragment), null, false);
        } else {
            TalentListFragment.getPresenterForListMore(fragment)
                    .loadInvitationList(TalentListFragment.getTalentType(fragment),
                            TalentListFragment.getSortType(fragment), null, false);
        }
    }
}
