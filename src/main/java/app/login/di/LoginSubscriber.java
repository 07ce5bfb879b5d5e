/*
 * Receives the bindAccount reply for LoginPresenter.login. A successful reply records a login
 * event, stores the returned token, starts the user fetch and uploads device identifiers, in that
 * order. A failed reply or a stream error updates the view through the presenter's accessors and
 * records a failed login event.
 */
package app.login.di;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.beltatro.commonlibrary.entity.BaseResponseV3;
import com.beltatro.commonlibrary.exception.ResultException;

import app.di2.BaseObserver;
import app.shop.ui.UserSession;
import app.shop.ui.EventTracker;

import lifecycle.LifecycleProvider;

public class LoginSubscriber extends BaseObserver<BaseResponseV3<String>> {
    public final LoginPresenter presenter;
    public final Context context;
    public final String phone;

    public LoginSubscriber(LoginPresenter presenter, LifecycleProvider provider, Context context , String phone) {
        super(provider);
        this.presenter = presenter;
        this.context=context;
        this.phone = phone;
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    @Override
    public void onNext(BaseResponseV3<String> stringBaseResponse) {
        // The base observer sees every reply before the success check, including refused ones.
        super.onNext(stringBaseResponse);
        // A refused login (e.g. a wrong code) comes back as a V3 error code: it takes the error
        // path with the server's message, and nothing is stored.
        if (!stringBaseResponse.isSuccess()) {
            onError(new ResultException(stringBaseResponse.getErrorMessage()));
            return;
        }

        // The success event is tracked before the token is stored, so it is recorded even if a
        // later step throws.
        EventTracker.trackLoginEvent( context,true,false,phone);

        UserSession.setToken(stringBaseResponse.getData());
        presenter.subscribeUserInfo();

        // The context passed to login() must be an Activity; any other Context makes this cast
        // throw ClassCastException.
        LoginPresenter.uploadDeviceInfoFor(presenter, (Activity) context);

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The thrown message is shown when it is non-empty. Otherwise a fixed fallback text is
        // used, and in both cases the login error state is shown.
        if (!TextUtils.isEmpty(e.getMessage())) {
            ((LoginContract.LoginView) LoginPresenter.getLoginErrorView(presenter)).showMessage(e.getMessage());
            ((LoginContract.LoginView) LoginPresenter.getLoginRetryView(presenter)).showLoginError();
        } else {
            ((LoginContract.LoginView) LoginPresenter.getDefaultErrorView(presenter)).showMessage("请求失败，稍后重试");
            ((LoginContract.LoginView) LoginPresenter.getDefaultRetryView(presenter)).showLoginError();
        }

       // This also runs for refused replies that onNext routes here, so each failure is tracked
       // once, after the view has been updated.
       EventTracker.trackLoginEvent(context,false,false,phone);
    }
}
