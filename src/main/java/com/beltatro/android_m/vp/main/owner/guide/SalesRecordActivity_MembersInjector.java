/*
 * Fills in the GuidePresenter of a SalesRecordActivity. A null instance is rejected with
 * NullPointerException, otherwise the provider goes to the base-activity injector's
 * injectMPresenter. create() only wraps the constructor.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesRecordActivity_MembersInjector
    implements MembersInjector<SalesRecordActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public SalesRecordActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesRecordActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new SalesRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesRecordActivity instance) {
    // The check runs before delegation, so a null activity never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
