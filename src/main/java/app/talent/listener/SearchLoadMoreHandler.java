/*
 * Load-more callback for the search screen: each call asks the presenter for the invitation list
 * with fixed page and sort values of 2, no filter map and false last.
 */
package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class SearchLoadMoreHandler implements PtrFrameLayout.LoadMoreHandler {
    public final SearchTalentActivity activity;

    public SearchLoadMoreHandler(SearchTalentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        SearchTalentActivity.getPresenterForSearch(this.activity).loadInvitationList(2, 2, null, false);
    }
}
