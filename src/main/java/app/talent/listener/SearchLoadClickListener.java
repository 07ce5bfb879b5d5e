/*
 * Click listener that reloads the search list for the activity's current page and sort type,
 * passing no filter map and true as the last argument.
 */
package app.talent.listener;

import android.view.View;

import tracking.ClickTracker;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;

public class SearchLoadClickListener implements View.OnClickListener {
    public final SearchTalentActivity activity;

    public SearchLoadClickListener(SearchTalentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // Sort type 3 calls loadFollowList; every other sort type calls loadInvitationList, each
        // through a different presenter getter.
        if (SearchTalentActivity.getSortType(this.activity) == 3) {
            SearchTalentActivity.getPresenterForRefresh(this.activity).loadFollowList(SearchTalentActivity.getPage(this.activity), SearchTalentActivity.getSortType(this.activity), null, true);
        } else {
            SearchTalentActivity.getPresenterForLoadMore(this.activity).loadInvitationList(SearchTalentActivity.getPage(this.activity), SearchTalentActivity.getSortType(this.activity), null, true);
        }
    }
}
