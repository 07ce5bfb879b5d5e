/*
 * Observes a talent list request. Each delivered list hides loading and advances the presenter's
 * page; on refresh it also clears the presenter's message list before the TalentView shows the new
 * list. An error hides loading, shows any non-empty error text and then signals the view on its
 * refresh or load-more path.
 */
package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.entity.TalentListData;

import java.util.List;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class TalentListSubscriber extends BaseObserver<List<TalentListData>> {
    public final InvitationPresenter presenter;
    /**
     * Decides both whether the stored list is cleared on success and which view callback reports a
     * failure.
     */
    public final boolean refresh;

    public TalentListSubscriber(InvitationPresenter presenter, LifecycleProvider lifecycleProvider, boolean refresh) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(List<TalentListData> value) {
        InvitationPresenter.getTalentListNextLoadingView(presenter).hideLoading();
        // The page is advanced on every success, including load-more.
        InvitationPresenter.advanceTalentListPage(presenter);
        if (refresh) {
            InvitationPresenter.getTalentMessageList(presenter).clear();
        }
        if (InvitationPresenter.getTalentListNextCheck(presenter) instanceof TalentContract.TalentView) {
            InvitationPresenter.getTalentListView(presenter).showTalentList(value, refresh);
        }

    }

    @Override
    public void onError(Throwable t) {
        InvitationPresenter.getTalentListErrorLoading(presenter).hideLoading();
        if (InvitationPresenter.getTalentListErrorCheck(presenter) instanceof TalentContract.TalentView) {
            if (!TextUtils.isEmpty(t.getMessage())) {
                InvitationPresenter.getTalentListErrorMsg(presenter).showMessage(t.getMessage());
            }
            // A refresh failure calls onShareSuccess and a load-more failure calls
            // onRequestFailed; either runs even when the error text was empty.
            if (refresh) {
                InvitationPresenter.getTalentRefreshView(presenter).onShareSuccess();
            } else {
                InvitationPresenter.getTalentLoadMoreView(presenter).onRequestFailed();
            }
        }
        super.onError(t);
    }
}
