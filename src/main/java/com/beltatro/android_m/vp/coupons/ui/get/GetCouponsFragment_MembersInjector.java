/*
 * Injects a GetCouponsFragment by passing the GetCouponsPresenter provider to the shared base
 * fragment injection routine, which sets the fragment's presenter. It does the same job as the
 * generic page fragment injector, but for this concrete screen.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCouponsFragment_MembersInjector
    implements MembersInjector<GetCouponsFragment> {
  private final Provider<GetCouponsPresenter> mPresenterProvider;

  public GetCouponsFragment_MembersInjector(Provider<GetCouponsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetCouponsFragment> create(
      Provider<GetCouponsPresenter> mPresenterProvider) {
    return new GetCouponsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetCouponsFragment instance) {
    // Null input fails immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
