/*
 * Null-checks the LoginModule.provideView result with Preconditions.checkNotNull, so a null result
 * throws at injection time. A new factory is built per module through the static create.
 */
package app.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LoginView binding from LoginModule.provideView on every get() call.
 */
public final class ProvideViewFactory implements Factory<LoginContract.LoginView> {
  public final LoginModule module;

  public ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginView> create(LoginModule module) {
    return new ProvideViewFactory(module);
  }
}
