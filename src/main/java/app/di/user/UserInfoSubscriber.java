/*
 * Observer for loading the user's profile: it passes the entity to the view's onUserLoaded and
 * hides loading on item, completion and error, showing the error message only when it has text.
 */
package app.di.user;

import android.text.TextUtils;

import com.beltatro.android_m.entity.UserEntity;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class UserInfoSubscriber extends BaseObserver<UserEntity> {

    public final IntegralPresenter presenter;

    public UserInfoSubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserEntity entity) {
        presenter.getRootView().hideLoading();
        presenter.getRootView().onUserLoaded(entity);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        presenter.getRootView().hideLoading();
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.getRootView().hideLoading();
        // TextUtils.isEmpty covers both a null and an empty message, so neither is shown.
        if (!TextUtils.isEmpty(t.getMessage()))
            presenter.getRootView().showMessage(t.getMessage());
    }
}
