/*
 * Injects a BasePageFragment by passing its presenter provider to the shared AppBaseFragment
 * injection routine, which sets the fragment's presenter. The generic bounds tie the presenter's
 * page data type to the fragment's Data type.
 */
package com.beltatro.android_m.vp.coupons.ui;

import app.coupons.presenter.PagePresenter;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePageFragment_MembersInjector<P extends PagePresenter<?, ?, Data>, Data>
    implements MembersInjector<BasePageFragment<P, Data>> {
  private final Provider<P> mPresenterProvider;

  public BasePageFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends PagePresenter<?, ?, Data>, Data> MembersInjector<BasePageFragment<P, Data>>
      create(Provider<P> mPresenterProvider) {
    return new BasePageFragment_MembersInjector<P, Data>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePageFragment<P, Data> instance) {
    // A null fragment fails at once with a NullPointerException and never reaches the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base fragment's injector rather than assigning the presenter field itself.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
