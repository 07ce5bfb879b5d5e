/*
 * Adapts UserModule.provideUserView to a Factory, returning on every get the view the module was
 * constructed with.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserViewProvider implements Factory<UserContract.UserView> {
    public final UserModule userModule;

    public UserViewProvider(UserModule userModule) {
        this.userModule = userModule;
    }

    public static Factory<UserContract.UserView> create(UserModule userModule) {
        return new UserViewProvider(userModule);
    }

    @Override
    public UserContract.UserView get() {
        UserContract.UserView view = userModule.provideUserView();
        // A module built with a null view fails here with NullPointerException on the first get.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
