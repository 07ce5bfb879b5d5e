/*
 * Injects ExchangeCouponActivity by passing the presenter provider to the base-activity injector's
 * injectMPresenter. The component creates one instance through create and calls injectMembers from
 * its inject method.
 */
package com.beltatro.android_m.vp.car.exchange;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCouponActivity_MembersInjector
    implements MembersInjector<ExchangeCouponActivity> {
  private final Provider<ExchangeCouponPresenter> mPresenterProvider;

  public ExchangeCouponActivity_MembersInjector(
      Provider<ExchangeCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeCouponActivity> create(
      Provider<ExchangeCouponPresenter> mPresenterProvider) {
    return new ExchangeCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeCouponActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
