/*
 * Supplies the two bindings the user graph takes from outside: the view given at construction and,
 * as the UserService, the UserPresenter that the graph builds.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.presenter.UserPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    public UserContract.UserView view;

    public UserModule(UserContract.UserView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public UserContract.UserView provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    public UserContract.UserService provideUserService(UserPresenter presenter) {
        return presenter;
    }
}
