package app.login.di;

import app.presenter.UserPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    public LoginContract.View2 view;

    /**
     * The view is fixed at construction, so provideView always returns this same instance.
     */
    public LoginModule(LoginContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public LoginContract.Presenter providePresenter(UserPresenter userPresenter) {
        return userPresenter;
    }
}
