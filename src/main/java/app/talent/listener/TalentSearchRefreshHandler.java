/*
 * Pull-to-refresh handler for the search screen: when a refresh begins it asks the presenter for
 * the invitation list with fixed page and sort values of 2, no filter map and true last.
 */
package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class TalentSearchRefreshHandler extends PtrDefaultHandler {
    public final SearchTalentActivity activity;

    public TalentSearchRefreshHandler(SearchTalentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        SearchTalentActivity.getPresenterForFilter(this.activity).loadInvitationList(2, 2, null, true);
    }
}
