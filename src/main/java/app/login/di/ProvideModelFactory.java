package app.login.di;

import app.presenter.UserPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Model binding by passing the provided UserPresenter to LoginModule.provideModel.
 * Each get() asks the provider again and makes one call.
 */
public final class ProvideModelFactory implements Factory<LoginContract.LoginModel> {
  public final LoginModule module;

  public final Provider<UserPresenter> presenterProvider;

  public ProvideModelFactory(LoginModule module, Provider<UserPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginContract.LoginModel get() {
    // A null return from the module throws NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideModel(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginModel> create(
      LoginModule module, Provider<UserPresenter> presenterProvider) {
    return new ProvideModelFactory(module, presenterProvider);
  }
}
