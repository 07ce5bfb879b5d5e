/*
 * Adapts a UserModel into the shopping-cart contract Model by calling the module's
 * provideShoppingcartModel on each get.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import com.beltatro.android_m.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingcartModule_ProvideShoppingcartModelFactory
    implements Factory<ShoppingcartContract.Model> {
  private final ShoppingcartModule module;

  private final Provider<UserModel> modelProvider;

  public ShoppingcartModule_ProvideShoppingcartModelFactory(
      ShoppingcartModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A UserModel is pulled on every call. Any caching comes only from the provider this factory was
   * created with, which the component wraps in DoubleCheck. A null result from the module throws
   * NullPointerException with the message given.
   */
  @Override
  public ShoppingcartContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideShoppingcartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingcartContract.Model> create(
      ShoppingcartModule module, Provider<UserModel> modelProvider) {
    return new ShoppingcartModule_ProvideShoppingcartModelFactory(module, modelProvider);
  }
}
