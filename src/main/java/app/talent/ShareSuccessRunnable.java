/*
 * Posted by MyShareCallback with the raw response text. On the handler's thread it parses the JSON
 * with Gson and, for an accepted response, replaces or extends the presenter's share list and
 * hands that list to TalentShareActivity.
 */
package app.talent;


import com.google.gson.Gson;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;

import java.util.ArrayList;

public class ShareSuccessRunnable implements Runnable {
    public final MyShareCallback parent;
    public final String json;

    public ShareSuccessRunnable(MyShareCallback parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override
    public void run() {
        InvitationPresenter.getShareLoadingView(parent.presenter).hideLoading();

        TalentListEntity listEntity = new Gson().fromJson(json, TalentListEntity.class);

        // Only a response whose errorMessage is "成功" and, when data is present, whose
        // data.success is set is applied. Anything else only hides loading.
        if (listEntity != null && "成功".equals(listEntity.errorMessage) && (listEntity.data == null || listEntity.data.success)) {
            InvitationPresenter.getShareHideView(parent.presenter).hideLoading();

            if (parent.refresh) {
                // The list is cleared before the null checks below, so a refresh that brings no
                // list leaves the held list empty.
                InvitationPresenter.getShareList(parent.presenter).clear();
            }

            // If any level from data down to list is missing, a new empty list is shown instead,
            // with the refresh flag, and the method returns.
            if (listEntity.data == null || listEntity.data.body == null || listEntity.data.body.data == null || listEntity.data.body.data.list == null) {
                ((TalentShareActivity) InvitationPresenter.getShareFallbackActivity(parent.presenter)).showMessages(new ArrayList<>(), parent.refresh);
                return;
            }

            InvitationPresenter.getShareList(parent.presenter).addAll(listEntity.data.body.data.list);
            // Unlike the empty case, the full held list is shown, and only when the view is a
            // TalentShareActivity, so a later page shows old and new items together.
            if (InvitationPresenter.getShareActivityView(parent.presenter) instanceof TalentShareActivity) {
                ((TalentShareActivity) InvitationPresenter.getShareActivity(parent.presenter)).showMessages(InvitationPresenter.getShareList(parent.presenter), parent.refresh);
            }
        }
    }
}
