/*
 * Observes a publish request that yields an Integer. On success the count is shown and loading is
 * hidden; on error loading is hidden and messages are shown. Each of these view updates except the
 * error-path hide needs the presenter's check view to be a TalentContract.TalentView.
 */
package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.core.AppLike;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

/**
 * Observer for the publish count. Loading is shown on start when AppLike.enabled is set.
 */
public class PublishCountSubscriber extends BaseObserver<Integer> {
    public final InvitationPresenter presenter;

    public PublishCountSubscriber(InvitationPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer value) {
        if (InvitationPresenter.getPublishCheckView(presenter) instanceof TalentContract.TalentView) {
            InvitationPresenter.getPublishCountView(presenter).updatePraiseCount(value);
            InvitationPresenter.getPublishLoadingView(presenter).hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Loading is hidden before the view type check, so it ends even when no message is shown.
        InvitationPresenter.getPublishErrorLoadingView(presenter).hideLoading();
        if (InvitationPresenter.getPublishErrorCheckView(presenter) instanceof TalentContract.TalentView) {
            // A non-empty error text produces two messages, the fixed retry text and then the
            // error's own text; an empty one produces only the fixed text.
            if (!TextUtils.isEmpty(t.getMessage())) {
                InvitationPresenter.getPublishFailMsgView(presenter).showMessage("发布失败,稍后重试");
                InvitationPresenter.getPublishFailDetailView(presenter).showMessage(t.getMessage());
            } else {
                InvitationPresenter.getPublishFallbackView(presenter).showMessage("发布失败,稍后重试");
            }
        }
        // The base observer's error handling runs after the view updates.
        super.onError(t);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppLike.enabled) {
            InvitationPresenter.getPublishStartView(presenter).showLoading();
        }
    }
}
