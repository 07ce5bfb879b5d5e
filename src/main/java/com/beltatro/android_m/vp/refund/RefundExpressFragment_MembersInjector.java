/*
 * Gives a RefundExpressFragment its RefundPresenter by passing the stored provider and the
 * fragment to AppBaseFragment_MembersInjector.injectMPresenter, the same base-fragment step the
 * other refund fragments use.
 */
package com.beltatro.android_m.vp.refund;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundExpressFragment_MembersInjector implements MembersInjector<RefundExpressFragment> {
  private final Provider<RefundPresenter> mPresenterProvider;

  public RefundExpressFragment_MembersInjector(Provider<RefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundExpressFragment> create(Provider<RefundPresenter> mPresenterProvider) {
    return new RefundExpressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundExpressFragment instance) {
    // A null fragment fails here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
