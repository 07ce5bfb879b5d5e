/*
 * Dagger members injector for SplashActivity that leaves the presenter assignment to
 * InjectionHelper.injectPresenter, passing it the presenter provider.
 */
package splash.di;

import dagger.MembersInjector;

import com.beltatro.android_m.vp.splash.SplashActivity;

import di.InjectionHelper;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(final SplashActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is touched, so no
    // presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectPresenter(instance, presenterProvider);
  }

  /**
   * DaggerSplashComponent calls this once, with its cached presenter provider.
   */
  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }
}
