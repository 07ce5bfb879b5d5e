/*
 * Dagger members injector that fills CouponPresenter.couponModel from a CouponModel provider,
 * either per instance through injectMembers or through the static injectCouponModel helper.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenter_MembersInjector
  implements MembersInjector<CouponPresenter>
{
  private final Provider<CouponModel> couponModelProvider;

  public CouponPresenter_MembersInjector(Provider<CouponModel> couponModelProvider)
  {
    this.couponModelProvider = couponModelProvider;
  }

  public static MembersInjector<CouponPresenter> create(Provider<CouponModel> provider)
  {
    return new CouponPresenter_MembersInjector(provider);
  }

  public static void injectCouponModel(CouponPresenter presenter, Provider<CouponModel> provider)
  {
    // Calls provider.get() each time, so whether the same model is reused depends on the provider
    // passed; a null presenter throws NullPointerException on this assignment.
    presenter.couponModel = provider.get();
  }

  public void injectMembers(CouponPresenter presenter)
  {
    // A null presenter is rejected with an explicit message before the provider is asked for a
    // model.
    if (presenter == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    presenter.couponModel = this.couponModelProvider.get();
  }
}
