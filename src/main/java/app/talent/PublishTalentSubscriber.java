/*
 * Observes a publish request that yields a PublishTalentEntity. On success it passes the entity to
 * the result view's onPublishResult and hides loading; on error it hides loading and shows a
 * message. Both view updates are skipped unless the presenter's check view is a
 * TalentContract.TalentView.
 */
package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.PublishTalentEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

/**
 * Observer for a publish result. Loading is shown on start when AppLike.enabled is set.
 */
public class PublishTalentSubscriber extends BaseObserver<PublishTalentEntity> {
    public final InvitationPresenter presenter;

    public PublishTalentSubscriber(InvitationPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(PublishTalentEntity value) {
        if (InvitationPresenter.getPublishTalentCheckView(presenter) instanceof TalentContract.TalentView) {
            InvitationPresenter.getPublishTalentResultView(presenter).onPublishResult(value);
            InvitationPresenter.getPublishTalentLoadingView(presenter).hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Loading is hidden before the type check, so an error ends loading even when no message
        // can be shown.
        InvitationPresenter.getPublishTalentErrorView(presenter).hideLoading();
        if (InvitationPresenter.getPublishTalentErrorCheck(presenter) instanceof TalentContract.TalentView) {
            if (!TextUtils.isEmpty(t.getMessage())) {
                // A non-empty error text is shown alone, unlike PublishCountSubscriber, which also
                // adds the fixed retry text.
                InvitationPresenter.getPublishTalentMsgView(presenter).showMessage(t.getMessage());
            } else {
                InvitationPresenter.getPublishTalentFallbackView(presenter).showMessage("发布失败,稍后重试");
            }
        }
        super.onError(t);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppLike.enabled) {
            InvitationPresenter.getPublishTalentStartView(presenter).showLoading();
        }
    }
}
