/*
 * Load-more callback for the shared list: it calls loadSharedList with the activity's share member
 * sid, guide params and handler, passing false as the third argument where
 * TalentShareRefreshHandler passes true.
 */
package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class TalentShareLoadMoreHandler implements PtrFrameLayout.LoadMoreHandler {
    public final TalentShareActivity activity;

    public TalentShareLoadMoreHandler(TalentShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        TalentShareActivity.getPresenterForLoadMore(this.activity).loadSharedList(TalentShareActivity.getShareMemberSid(this.activity), TalentShareActivity.getGuideParams(this.activity), false, TalentShareActivity.getHandler(this.activity));
    }
}
