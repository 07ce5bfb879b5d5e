/*
 * Pull-to-refresh handler for TalentListFragment: starting a refresh reloads the list through the
 * fragment's initData. TalentListRefreshRunnable is what ends the refresh indicator.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class TalentListRefreshHandler extends PtrDefaultHandler {
    public final TalentListFragment fragment;

    public TalentListRefreshHandler(TalentListFragment talentListFragment) {
        this.fragment = talentListFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.initData();
    }
}
