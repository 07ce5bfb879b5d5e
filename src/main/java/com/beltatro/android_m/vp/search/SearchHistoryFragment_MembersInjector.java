/*
 * Sets the presenter field of a SearchHistoryFragment from the provider it was created with, and
 * leaves the field assignment to the base-fragment injector.
 */
package com.beltatro.android_m.vp.search;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector
    implements MembersInjector<SearchHistoryFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchHistoryFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
