/*
 * Supplies the cart View from ShoppingcartModule.provideShoppingcartView, calling it on every get.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingcartModule_ProvideShoppingcartViewFactory
    implements Factory<ShoppingcartContract.View> {
  private final ShoppingcartModule module;

  public ShoppingcartModule_ProvideShoppingcartViewFactory(ShoppingcartModule module) {
    this.module = module;
  }

  /**
   * A null View throws NullPointerException here. The component wraps this factory in DoubleCheck,
   * so the module is asked only once.
   */
  @Override
  public ShoppingcartContract.View get() {
    return Preconditions.checkNotNull(
        module.provideShoppingcartView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingcartContract.View> create(ShoppingcartModule module) {
    return new ShoppingcartModule_ProvideShoppingcartViewFactory(module);
  }
}
