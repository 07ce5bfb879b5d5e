/*
 * OkHttp callback for one page of the follow list. The body is parsed with Gson into
 * TalentListEntity. A network failure, an errorMessage other than "成功", or a false data.success
 * shows the same fixed message and hides loading. Otherwise, if the presenter's list target is a
 * TalentListFragment, it stores the current and total page counts on the presenter and passes the
 * list to the fragment with the refresh flag.
 */
package app.talent;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Follow list callback. Only a TalentListFragment shows the list; refresh tells it whether to
 * replace or append.
 */
public class FollowListCallback implements Callback {
    public final InvitationPresenter presenter;
    public final boolean refresh;

    public FollowListCallback(InvitationPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        InvitationPresenter.getTalentListErrorView(presenter).showMessage("获取达人信息失败");
        InvitationPresenter.getTalentListLoadingView(presenter).hideLoading();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body into memory and closes it, so the body cannot be read a
        // second time.
        String string = response.body().string();
        TalentListEntity talentListEntity = new Gson().fromJson(string, TalentListEntity.class);
        if (!talentListEntity.errorMessage.equals("成功") || !talentListEntity.data.success) {
            InvitationPresenter.getTalentListErrorView(presenter).showMessage("获取达人信息失败");
            InvitationPresenter.getTalentListLoadingView(presenter).hideLoading();
            return;
        }
        // When the target is not a TalentListFragment, nothing is shown, loading is not hidden
        // here, and the paging fields keep their old values.
        if (InvitationPresenter.getTalentListTarget(presenter) instanceof TalentListFragment) {
            // The follow pages are kept apart from the share pages, so the two tabs page on their own.
            presenter.followPageNo = talentListEntity.data.body.data.currPage;
            presenter.followTotalPages = talentListEntity.data.body.data.totalPage;
            ((TalentListFragment) InvitationPresenter.getTalentListFragment(presenter)).showMessages(talentListEntity.data.body.data.list, refresh);
        }
    }
}
