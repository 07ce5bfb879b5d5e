/*
 * Fills BrandActivity's presenter field with a SearchPresenter by delegating to the base-activity
 * injector. That injector receives the provider itself rather than a presenter built here.
 */
package com.beltatro.android_m.vp.brand;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;
import com.beltatro.android_m.vp.search.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandActivity_MembersInjector implements MembersInjector<BrandActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public BrandActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new BrandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is touched, so
    // a wrong inject call surfaces here rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
