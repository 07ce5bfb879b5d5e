/*
 * Puts a presenter into a RefundApplyFragment: create stores the given provider, and injectMembers
 * passes it together with the fragment to AppBaseFragment_MembersInjector.injectMPresenter.
 */
package com.beltatro.android_m.vp.refund;

import app.refund.RefundApplyPresenter;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundApplyFragment_MembersInjector implements MembersInjector<RefundApplyFragment> {
  private final Provider<RefundApplyPresenter> mPresenterProvider;

  public RefundApplyFragment_MembersInjector(Provider<RefundApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundApplyFragment> create(Provider<RefundApplyPresenter> mPresenterProvider) {
    return new RefundApplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundApplyFragment instance) {
    // A null fragment is rejected before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
