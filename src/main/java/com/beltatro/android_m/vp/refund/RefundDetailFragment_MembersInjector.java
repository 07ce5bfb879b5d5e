/*
 * Puts a presenter into a RefundDetailFragment: create stores the given provider, and
 * injectMembers passes it together with the fragment to
 * AppBaseFragment_MembersInjector.injectMPresenter.
 */
package com.beltatro.android_m.vp.refund;

import app.refund.RefundApplyPresenter;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailFragment_MembersInjector implements MembersInjector<RefundDetailFragment> {
  private final Provider<RefundApplyPresenter> mPresenterProvider;

  public RefundDetailFragment_MembersInjector(Provider<RefundApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundDetailFragment> create(Provider<RefundApplyPresenter> mPresenterProvider) {
    return new RefundDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailFragment instance) {
    // A null fragment fails with NullPointerException before the presenter step is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
