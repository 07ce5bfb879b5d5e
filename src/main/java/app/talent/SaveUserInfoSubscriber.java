/*
 * Observes a save-user-info request. The returned nickName is copied onto UserSession's current
 * user before the view is told loading is complete, and loading is hidden on next, on completion
 * and on error.
 */
package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.entity.SaveUserInfoEntity;

import app.di2.BaseObserver;
import app.shop.ui.UserSession;
import lifecycle.LifecycleProvider;

public class SaveUserInfoSubscriber extends BaseObserver<SaveUserInfoEntity> {
    public final InvitationPresenter presenter;

    public SaveUserInfoSubscriber(InvitationPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SaveUserInfoEntity value) {
        InvitationPresenter.getSaveView(presenter).hideLoading();
        // The session user is updated first, so the new nickName is already in place when
        // onLoadComplete runs.
        UserSession.getCurrentUser().nickName = value.nickName;
        InvitationPresenter.getSaveResultView(presenter).onLoadComplete();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        InvitationPresenter.getSaveCompleteView(presenter).hideLoading();
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        InvitationPresenter.getSaveErrorView(presenter).hideLoading();
        // An empty error message shows nothing; only loading is hidden.
        if (!TextUtils.isEmpty(t.getMessage())) {
            InvitationPresenter.getSaveErrorMsgView(presenter).showMessage(t.getMessage());
        }
    }
}
