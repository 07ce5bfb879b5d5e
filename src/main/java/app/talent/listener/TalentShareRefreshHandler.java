/*
 * Pull-to-refresh handler for the shared list: when a refresh begins it calls loadSharedList with
 * the activity's share member sid, guide params and handler, passing true as the third argument
 * where TalentShareLoadMoreHandler passes false.
 */
package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class TalentShareRefreshHandler extends PtrDefaultHandler {
    public final TalentShareActivity activity;

    public TalentShareRefreshHandler(TalentShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frameLayout) {
        TalentShareActivity.getPresenterForRefresh(this.activity).loadSharedList(TalentShareActivity.getShareMemberSid(this.activity), TalentShareActivity.getGuideParams(this.activity), true, TalentShareActivity.getHandler(this.activity));
    }
}
