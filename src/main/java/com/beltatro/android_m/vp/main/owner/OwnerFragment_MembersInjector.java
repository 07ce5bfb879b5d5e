/*
 * Fills an OwnerFragment's presenter field from an OwnerPresenter provider. It checks for null,
 * then routes the fragment and provider through the base-fragment injector. DaggerOwnerComponent
 * passes its memoized presenter provider here.
 */
package com.beltatro.android_m.vp.main.owner;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerFragment_MembersInjector implements MembersInjector<OwnerFragment> {
  private final Provider<OwnerPresenter> mPresenterProvider;

  public OwnerFragment_MembersInjector(Provider<OwnerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnerFragment> create(
      Provider<OwnerPresenter> mPresenterProvider) {
    return new OwnerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwnerFragment instance) {
    // Fails fast on a null fragment, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
