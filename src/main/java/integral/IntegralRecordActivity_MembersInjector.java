/*
 * Dagger members injector for IntegralRecoedActivity. create wraps the given presenter provider,
 * and injectMembers rejects a null activity with a NullPointerException before passing the
 * activity and the provider to di.InjectionHelper.inject.
 */
package integral;

import app.di.user.IntegralPresenter;

import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;

import javax.inject.Provider;

public final class IntegralRecordActivity_MembersInjector implements dagger.MembersInjector<IntegralRecoedActivity> {
  public final Provider<IntegralPresenter> presenterProvider;

  public IntegralRecordActivity_MembersInjector(Provider<IntegralPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<IntegralRecoedActivity> create(
      Provider<IntegralPresenter> presenterProvider) {
    return new IntegralRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralRecoedActivity instance) {
    // The null check runs first, so a missing activity fails here with a clear message rather than
    // inside the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    di.InjectionHelper.inject(instance, presenterProvider);
  }
}
