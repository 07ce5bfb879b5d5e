/*
 * Fills in the GuidePresenter of a SingleProductActivity. It refuses a null instance, then
 * delegates to the base-activity injector's injectMPresenter with the presenter provider. create()
 * merely wraps the constructor.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleProductActivity_MembersInjector
    implements MembersInjector<SingleProductActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public SingleProductActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SingleProductActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new SingleProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SingleProductActivity instance) {
    // Rejecting null here keeps the failure at this injector rather than deeper in the base one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
