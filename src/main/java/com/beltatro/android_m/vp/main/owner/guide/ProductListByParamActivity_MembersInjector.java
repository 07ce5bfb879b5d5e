/*
 * Fills in the GuidePresenter of a ProductListByParamActivity. injectMembers rejects a null
 * activity, then passes the provider to the base-activity injector's injectMPresenter, so the
 * presenter lookup happens there. create() is a shorthand for the constructor.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListByParamActivity_MembersInjector
    implements MembersInjector<ProductListByParamActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public ProductListByParamActivity_MembersInjector(
      Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductListByParamActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new ProductListByParamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductListByParamActivity instance) {
    // A null activity fails here with a clear message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
