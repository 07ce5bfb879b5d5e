/*
 * Handles the user fetch that starts after login. On success it hides the loading indicator and
 * shows the user. On failure it hides loading and shows the login error state, and it shows the
 * error message only when that message is non-empty.
 */
package app.login.di;

import android.text.TextUtils;

import com.beltatro.android_m.entity.UserEntity;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class UserInfoSubscriber extends BaseObserver<UserEntity> {
    public final LoginPresenter presenter;

    public UserInfoSubscriber(LoginPresenter presenter, LifecycleProvider provider) {

        super(provider);
        this.presenter = presenter;
    }


    @Override
    public void onNext(UserEntity userEntity) {

        ((LoginContract.LoginView) LoginPresenter.getLoadingHideView(presenter)).hideLoading();
        ((LoginContract.LoginView) LoginPresenter.getUserInfoView(presenter)).showUser(userEntity);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        ((LoginContract.LoginView) LoginPresenter.getUserLoadingView(presenter)).hideLoading();
        ((LoginContract.LoginView) LoginPresenter.getUserRetryView(presenter)).showLoginError();

        if(!TextUtils.isEmpty(e.getMessage())){
            ((LoginContract.LoginView) LoginPresenter.getUserErrorView(presenter)).showMessage(e.getMessage());
        }

    }
}
