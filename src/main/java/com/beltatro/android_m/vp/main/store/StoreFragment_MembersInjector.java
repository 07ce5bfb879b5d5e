/*
 * Injects a StoreFragment by handing its presenter provider to
 * AppBaseFragment_MembersInjector.injectMPresenter. A null fragment is rejected first with
 * NullPointerException.
 */
package com.beltatro.android_m.vp.main.store;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreFragment_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreFragment> create(Provider<StorePresenter> mPresenterProvider) {
    return new StoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider, not a resolved presenter, to the shared base-fragment injector.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
