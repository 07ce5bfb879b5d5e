/*
 * Each get pulls an OrderModel from the provider, passes it to the module's provideOrderModel and
 * returns the result as the OrderContract.Model, rejecting null.
 */
package com.beltatro.android_m.vp.order;

import com.beltatro.android_m.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory
    implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(
      OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // The provider is asked first, so in DaggerOrderComponent this reuses the memoized OrderModel;
    // a null from provideOrderModel throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.Model> create(
      OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }
}
