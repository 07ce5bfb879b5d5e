/*
 * Subscriber for one like request. It shows loading when it starts and hides it on a result or an
 * error. A result goes to the presenter's follow view; an error goes to its error view.
 */
package app.talent;

import android.text.TextUtils;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.PraiseResultEntity;

import lifecycle.LifecycleProvider;

/**
 * Observer for a like. A success reaches the view as onPraiseResult(0, result, invitationId).
 */
public class PraiseSubscriber extends BaseObserver<PraiseResultEntity> {
    public final InvitationPresenter presenter;
    public final String invitationId;

    public PraiseSubscriber(InvitationPresenter presenter, LifecycleProvider lifecycleProvider, String invitationId) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.invitationId = invitationId;
    }

    @Override
    public void onStart() {
        super.onStart();
        InvitationPresenter.getShowLoadingTarget(presenter).showLoading();
    }

    @Override
    public void onNext(PraiseResultEntity value) {
        InvitationPresenter.getHideLoadingTarget(presenter).hideLoading();
        // The invitationId given at construction is returned with the entity, so the view gets
        // both together.
        InvitationPresenter.getFollowView(presenter).onPraiseResult(0, value, invitationId);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        InvitationPresenter.getHideLoadingTarget(presenter).hideLoading();
        // An error whose message is null or empty shows the fixed text. Otherwise the message
        // itself is shown, such as the desc carried by a ResultException.
        InvitationPresenter.getFollowErrorView(presenter).showMessage(TextUtils.isEmpty(t.getMessage()) ? "点赞失败,稍后重试" : t.getMessage());
    }
}
