/*
 * Handles a page of the talent list. A reply counts as success only when errorMessage is "成功" and
 * data.success is true. On success the current and total page are stored on the presenter, and the
 * list goes to a TalentListFragment or a SearchTalentActivity, whichever target matches first;
 * loadMore is passed through unchanged with the list.
 */
package app.talent;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class TalentListCallback implements Callback {
    public final InvitationPresenter presenter;
    /**
     * Passed unchanged to showMessages or showList and not otherwise used here.
     */
    public final boolean loadMore;

    public TalentListCallback(InvitationPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // When getTalentListRequest returns null, a transport failure is ignored entirely: no
        // message is shown and loading is left as is.
        if (InvitationPresenter.getTalentListRequest(presenter) == null) {
            return;
        }
        InvitationPresenter.getTalentListErrorView(presenter).showMessage("获取达人信息失败");
        InvitationPresenter.getTalentListLoadingView(presenter).hideLoading();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        TalentListEntity talentListEntity = new Gson().fromJson(string, TalentListEntity.class);
        // Both the outer errorMessage and data.success must indicate success, or an error is
        // shown and loading is hidden.
        if (!talentListEntity.errorMessage.equals("成功") || !talentListEntity.data.success) {
            InvitationPresenter.getTalentListErrorView(presenter).showMessage("获取达人信息失败");
            InvitationPresenter.getTalentListLoadingView(presenter).hideLoading();
            return;
        }
        // The fragment check comes first. When neither type matches, the page numbers are not
        // stored and no list is shown.
        if (InvitationPresenter.getTalentListTarget(presenter) instanceof TalentListFragment) {
            // Page numbers are stored before the list is shown; for example currPage 2 and
            // totalPage 5 are recorded first, then that page's list is delivered.
            InvitationPresenter.setCurrentPage(presenter, talentListEntity.data.body.data.currPage);
            InvitationPresenter.setTotalPage(presenter, talentListEntity.data.body.data.totalPage);
            ((TalentListFragment) InvitationPresenter.getTalentListFragment(presenter)).showMessages(talentListEntity.data.body.data.list, loadMore);
        } else if (InvitationPresenter.getTalentListHost(presenter) instanceof SearchTalentActivity) {
            InvitationPresenter.setCurrentPage(presenter, talentListEntity.data.body.data.currPage);
            InvitationPresenter.setTotalPage(presenter, talentListEntity.data.body.data.totalPage);
            ((SearchTalentActivity) InvitationPresenter.getSearchTalentActivity(presenter)).showList(talentListEntity.data.body.data.list, loadMore);
        }
    }
}
