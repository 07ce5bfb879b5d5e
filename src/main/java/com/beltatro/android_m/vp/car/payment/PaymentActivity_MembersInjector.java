/*
 * Injects a PaymentActivity by passing it, together with the presenter provider, to
 * AppBaseActivity_MembersInjector.injectMPresenter, so the presenter is set through the base
 * activity's injection.
 */
package com.beltatro.android_m.vp.car.payment;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements
    MembersInjector<PaymentActivity> {

  private final Provider<PaymentPresenter> mPresenterProvider;

  public PaymentActivity_MembersInjector(Provider<PaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<PaymentPresenter> mPresenterProvider) {
    return new PaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // A null activity fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
