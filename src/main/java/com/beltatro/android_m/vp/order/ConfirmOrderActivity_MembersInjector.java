/*
 * Injects a ConfirmOrderActivity by passing it, together with the OrderPresenter provider, to
 * AppBaseActivity_MembersInjector.injectMPresenter; it sets no fields of its own.
 */
package com.beltatro.android_m.vp.order;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector
    implements MembersInjector<ConfirmOrderActivity> {
  /**
   * Stored only; this class never calls get on it itself.
   */
  private final Provider<OrderPresenter> mPresenterProvider;

  public ConfirmOrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new ConfirmOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // A null activity fails fast with an explicit NullPointerException before the provider is
    // passed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
