/*
 * Dagger members injector for SignActivity. It keeps the presenter provider, refuses a null
 * activity with a NullPointerException, and otherwise hands the injection to
 * di.InjectionHelper.inject.
 */
package integral;

import app.di.user.IntegralPresenter;

import com.beltatro.android_m.vp.main.owner.integral.SignActivity;

import javax.inject.Provider;

public final class SignActivity_MembersInjector implements dagger.MembersInjector<SignActivity> {
  public final Provider<IntegralPresenter> presenterProvider;

  public SignActivity_MembersInjector(Provider<IntegralPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, creating one injector per provider.
   */
  public static dagger.MembersInjector<SignActivity> create(
      Provider<IntegralPresenter> presenterProvider) {
    return new SignActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    di.InjectionHelper.inject(instance, presenterProvider);
  }
}
