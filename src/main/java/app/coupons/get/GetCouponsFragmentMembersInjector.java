/*
 * Dagger members injector for the get-coupons fragment. It keeps the presenter provider and, on
 * injection, hands the fragment and that provider to FragmentInjector, which sets the presenter.
 * create is the factory entry point used in place of the constructor.
 */
package app.coupons.get;

import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsFragment;

import di.FragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GetCouponsFragmentMembersInjector implements MembersInjector<GetCouponsFragment> {

  public final Provider<GetCouponsPresenter> presenterProvider;

  public GetCouponsFragmentMembersInjector(Provider<GetCouponsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetCouponsFragment> create(
      Provider<GetCouponsPresenter> presenterProvider) {
    return new GetCouponsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetCouponsFragment instance) {
    // Fails fast with a null instance, as Dagger's MembersInjector contract expects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, so FragmentInjector decides when a presenter is obtained.
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
