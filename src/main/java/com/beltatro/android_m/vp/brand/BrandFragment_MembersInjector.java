/*
 * Fills BrandFragment's presenter field with a SearchPresenter through the base-fragment injector.
 * The provider is passed on as is, so any caching comes from whoever created it.
 */
package com.beltatro.android_m.vp.brand;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;
import com.beltatro.android_m.vp.search.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandFragment_MembersInjector implements MembersInjector<BrandFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public BrandFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandFragment> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new BrandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandFragment instance) {
    // A null fragment stops here with NullPointerException before any presenter is requested,
    // which makes a call made too early or on a detached reference visible.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
