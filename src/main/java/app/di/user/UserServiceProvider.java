/*
 * Adapts UserModule.provideUserService to a Factory: each get takes a UserPresenter from the given
 * provider and passes it to the module.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.UserContract;

import app.presenter.UserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserServiceProvider implements Factory<UserContract.UserService> {
    public final UserModule userModule;

    public final Provider<UserPresenter> presenterProvider;

    public UserServiceProvider(UserModule userModule, Provider<UserPresenter> presenterProvider) {
        this.userModule = userModule;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<UserContract.UserService> create(UserModule userModule, Provider<UserPresenter> presenterProvider) {
        return new UserServiceProvider(userModule, presenterProvider);
    }

    @Override
    public UserContract.UserService get() {
        // In UserComponent the presenter provider is memoized, so every get here receives the same
        // UserPresenter.
        UserContract.UserService userService = userModule.provideUserService(presenterProvider.get());
        // A null from the module throws NullPointerException with this message rather than passing
        // null on to the presenter.
        Preconditions.checkNotNull(userService, "Cannot return null from a non-@Nullable @Provides method");
        return userService;
    }
}
