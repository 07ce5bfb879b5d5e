/*
 * Dagger members injector for SignRecordActivity. It holds the IntegralPresenter provider, throws
 * NullPointerException for a null activity, and otherwise passes the activity and the provider to
 * di.InjectionHelper.inject.
 */
package integral;

import app.di.user.IntegralPresenter;

import com.beltatro.android_m.vp.main.owner.integral.SignRecordActivity;

import javax.inject.Provider;

public final class SignRecordActivity_MembersInjector implements dagger.MembersInjector<SignRecordActivity> {
  public final Provider<IntegralPresenter> presenterProvider;

  public SignRecordActivity_MembersInjector(Provider<IntegralPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SignRecordActivity> create(
      Provider<IntegralPresenter> presenterProvider) {
    return new SignRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignRecordActivity instance) {
    // Failing fast on null keeps the helper from ever receiving a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    di.InjectionHelper.inject(instance, presenterProvider);
  }
}
