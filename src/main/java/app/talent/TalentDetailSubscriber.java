/*
 * Subscriber for one talent detail. onStart may show loading, and onNext or onError hides it
 * before passing the entity to the view or showing an error message.
 */
package app.talent;

import android.text.TextUtils;

import app.di2.BaseObserver;
import app.talent.TalentContract.TalentView;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.TalentListData;

import lifecycle.LifecycleProvider;

public class TalentDetailSubscriber extends BaseObserver<TalentListData> {
    public final InvitationPresenter presenter;

    public TalentDetailSubscriber(InvitationPresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(TalentListData entity) {
        InvitationPresenter.getDetailLoadingView(presenter).hideLoading();

        if (InvitationPresenter.getDetailCheckView(presenter) instanceof TalentView) {
            // The view is given the detail only when the check view is a TalentView; loading is
            // hidden either way.
            InvitationPresenter.getDetailView(presenter).showTalentDetail(entity);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base onError runs first, as in CommentSubscriber.
        super.onError(e);

        InvitationPresenter.getDetailErrorLoadingView(presenter).hideLoading();

        if (!TextUtils.isEmpty(e.getMessage())) {
            InvitationPresenter.getDetailErrorMessageView(presenter).showMessage(e.getMessage());
        } else {
            InvitationPresenter.getDetailErrorDefaultView(presenter).showMessage("获取详情失败,稍后重试");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loading appears only when AppLike.enabled is set, but both outcomes hide it regardless.
        if (AppLike.enabled) {
            InvitationPresenter.getDetailStartView(presenter).showLoading();
        }
    }
}
