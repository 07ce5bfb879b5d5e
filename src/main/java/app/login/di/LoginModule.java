/*
 * Dagger module that supplies the LoginView given at construction and reuses the UserPresenter as
 * the login model, both activity-scoped.
 */
package app.login.di;

import app.presenter.UserPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    public LoginContract.LoginView view;

    public LoginModule(LoginContract.LoginView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.LoginView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public LoginContract.LoginModel provideModel(UserPresenter userPresenter) {
        return userPresenter;
    }
}
