/*
 * Supplies the plate-binding activity with its presenter: create wraps a presenter provider, and
 * injectMembers delegates to InjectionHelper.injectPresenter. Because the component passes a
 * DoubleCheck provider, repeated injections from one component receive the same presenter.
 */
package solnenor;

import dagger.MembersInjector;
import com.beltatro.android_m.vp.car.bind.SolneNorNumberActivity;
import di.InjectionHelper;

import javax.inject.Provider;

public final class SolneNorNumberActivityMembersInjector
    implements MembersInjector<SolneNorNumberActivity> {
  public final Provider<SolneNorNumberPresenter> presenterProvider;

  public SolneNorNumberActivityMembersInjector(
      Provider<SolneNorNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SolneNorNumberActivity> create(
      Provider<SolneNorNumberPresenter> presenterProvider) {
    return new SolneNorNumberActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SolneNorNumberActivity instance) {
    // A null activity is rejected up front with a clear message instead of failing inside the
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectPresenter(instance, presenterProvider);
  }
}
