/*
 * Injects a ShoppingCartFragment by passing the presenter provider it was created with to
 * AppBaseFragment_MembersInjector.injectMPresenter.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector
    implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShoppingcartPresenter> mPresenterProvider;

  public ShoppingCartFragment_MembersInjector(Provider<ShoppingcartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShoppingcartPresenter> mPresenterProvider) {
    return new ShoppingCartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a resolved presenter.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
