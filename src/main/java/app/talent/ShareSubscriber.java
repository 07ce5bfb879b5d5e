/*
 * Observes a share request. A ShareEntity hides loading and is passed to showShareInfo, while an
 * error hides loading and shows either the error text or a fixed retry message. Loading is shown
 * on start only when AppLike.enabled is set.
 */
package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.TalentShareEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class ShareSubscriber extends BaseObserver<TalentShareEntity.ShareEntity> {
    public final InvitationPresenter presenter;

    public ShareSubscriber(InvitationPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(TalentShareEntity.ShareEntity value) {
        // Unlike the error path, onNext has no TalentView check, so both views are called for
        // every value.
        InvitationPresenter.getShareView(presenter).hideLoading();
        InvitationPresenter.getShareResultView(presenter).showShareInfo(value);
    }

    @Override
    public void onError(Throwable t) {
        InvitationPresenter.getShareErrorView(presenter).hideLoading();
        // Messages are shown only for a TalentContract.TalentView target, but loading has already
        // been hidden regardless.
        if (InvitationPresenter.getShareCheckView(presenter) instanceof TalentContract.TalentView) {
            if (!TextUtils.isEmpty(t.getMessage())) {
                InvitationPresenter.getShareErrorMsgView(presenter).showMessage(t.getMessage());
            } else {
                InvitationPresenter.getShareFallbackView(presenter).showMessage("获取分享失败,稍后重试");
            }
        }
        super.onError(t);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppLike.enabled) {
            InvitationPresenter.getShareLoadingView(presenter).showLoading();
        }
    }
}
