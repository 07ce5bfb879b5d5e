/*
 * Dagger members injector for IntegralToCoupon that delegates to
 * AppBaseActivity_MembersInjector.injectMPresenter with its UserPresenter provider, so the
 * target's presenter is set through the shared base-activity path.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;
import com.beltatro.android_m.vp.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralToCoupon_MembersInjector
  implements MembersInjector<IntegralToCoupon>
{
  private final Provider<UserPresenter> mPresenterProvider;

  public IntegralToCoupon_MembersInjector(Provider<UserPresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralToCoupon> create(Provider<UserPresenter> provider)
  {
    return new IntegralToCoupon_MembersInjector(provider);
  }

  public void injectMembers(IntegralToCoupon coupon)
  {
    if (coupon == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Passes the provider itself, not a presenter instance, leaving the call to get() to
    // injectMPresenter.
    AppBaseActivity_MembersInjector.injectMPresenter(coupon, this.mPresenterProvider);
  }
}
