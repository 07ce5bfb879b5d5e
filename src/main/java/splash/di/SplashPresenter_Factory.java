/*
 * Dagger factory that builds a SplashPresenter from model, view and LifecycleProvider providers,
 * then runs the members injector over it. DaggerSplashComponent passes MembersInjectors.noOp() and
 * wraps this factory in DoubleCheck, so get() runs once per component.
 */
package splash.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import lifecycle.LifecycleProvider;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {

  /**
   * A no-op injector here leaves the new presenter as the constructor built it.
   */
  public final MembersInjector<SplashPresenter> membersInjector;

  public final Provider<SplashContract.SplashModel> modelProvider;

  public final Provider<SplashContract.SplashView> viewProvider;

  public final Provider<LifecycleProvider> userProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<SplashContract.SplashModel> modelProvider,
      Provider<SplashContract.SplashView> viewProvider,
      Provider<LifecycleProvider> userProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments are evaluated left to right, so the model provider, and through it MainPresenter,
    // resolves before the view and LifecycleProvider.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SplashPresenter(
            modelProvider.get(),
            viewProvider.get(),
            userProvider.get()));
  }

  /**
   * Static entry point used by DaggerSplashComponent.initialize; it only stores the providers, and
   * no dependency is resolved until get().
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<SplashContract.SplashModel> modelProvider,
      Provider<SplashContract.SplashView> viewProvider,
      Provider<LifecycleProvider> userProvider) {
    return new SplashPresenter_Factory(membersInjector, modelProvider, viewProvider, userProvider);
  }
}
