/*
 * Dagger factory for LoginPresenter. Each get() builds a new presenter from the model, view and
 * LifecycleProvider providers, then runs the members injector over it and returns the injected
 * object. Any reuse under @ActivityScope must happen outside this class, because get() itself
 * always constructs a new presenter.
 */
package app.login.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  public final Provider<LoginContract.LoginModel> modelProvider;

  public final Provider<LoginContract.LoginView> rootViewProvider;

  public final Provider<LifecycleProvider> rxManagerProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<LifecycleProvider> rxManagerProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxManagerProvider = rxManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The constructor runs before member injection, so injected members are not yet set while the
    // constructor body executes.
    return MembersInjectors.injectMembers(
            loginPresenterMembersInjector,
            new LoginPresenter(
                modelProvider.get(), rootViewProvider.get(), rxManagerProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<LifecycleProvider> rxManagerProvider) {
    return new LoginPresenterFactory(
        loginPresenterMembersInjector, modelProvider, rootViewProvider, rxManagerProvider);
  }
}
