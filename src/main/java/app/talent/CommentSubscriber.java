/*
 * Subscriber for posting a comment. onStart may show loading, and both onNext and onError hide it
 * again before telling the view the comment was posted or showing an error message.
 */
package app.talent;

import android.text.TextUtils;

import app.di2.BaseObserver;
import app.talent.TalentContract.TalentView;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.CommentResultEntity;

import lifecycle.LifecycleProvider;

public class CommentSubscriber extends BaseObserver<CommentResultEntity.BodyBean.EntityBean> {
    public final InvitationPresenter presenter;

    public CommentSubscriber(InvitationPresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommentResultEntity.BodyBean.EntityBean result) {
        InvitationPresenter.getNextLoadingView(presenter).hideLoading();

        if (InvitationPresenter.getCompleteCheckView(presenter) instanceof TalentView) {
            // onCommentPosted is called only when the view check passes; the posted entity itself
            // is not used.
            InvitationPresenter.getCompleteView(presenter).onCommentPosted();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Here the base observer's onError runs first, before loading is hidden and the message is
        // shown.
        super.onError(e);

        InvitationPresenter.getErrorLoadingView(presenter).hideLoading();

        if (!TextUtils.isEmpty(e.getMessage())) {
            InvitationPresenter.getErrorMessageViewForComment(presenter).showMessage(e.getMessage());
        } else {
            InvitationPresenter.getErrorDefaultView(presenter).showMessage("评论失败,稍后重试");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loading is shown only when the global AppLike.enabled flag is set, yet onNext and
        // onError hide it regardless.
        if (AppLike.enabled) {
            InvitationPresenter.getStartLoadingView(presenter).showLoading();
        }
    }
}
