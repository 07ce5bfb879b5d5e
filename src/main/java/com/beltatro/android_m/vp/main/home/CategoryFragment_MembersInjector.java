/*
 * Fills a CategoryFragment's presenter field from a ShoppingcartPresenter provider. injectMembers
 * checks the target, then hands it and the provider to the base-fragment injector, which does the
 * assignment.
 */
package com.beltatro.android_m.vp.main.home;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;
import com.beltatro.android_m.vp.main.shoppingcart.ShoppingcartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CategoryFragment_MembersInjector
    implements MembersInjector<CategoryFragment> {
  /**
   * Kept for the injector's lifetime. Each injection passes this provider object, not a presenter,
   * to the base-fragment injector.
   */
  private final Provider<ShoppingcartPresenter> mPresenterProvider;
  public CategoryFragment_MembersInjector(Provider<ShoppingcartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<ShoppingcartPresenter> mPresenterProvider) {
    return new CategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // A null fragment throws here, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
