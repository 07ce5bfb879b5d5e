/*
 * Each get returns the module's provideConfirmView result and throws NullPointerException with the
 * message below if it is null; caching is left to the caller, and DaggerOrderComponent wraps it in
 * DoubleCheck.
 */
package com.beltatro.android_m.vp.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideConfirmViewFactory
    implements Factory<OrderContract.ConfirmOrderView> {
  private final OrderModule module;

  public OrderModule_ProvideConfirmViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.ConfirmOrderView get() {
    return Preconditions.checkNotNull(
        module.provideConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.ConfirmOrderView> create(OrderModule module) {
    return new OrderModule_ProvideConfirmViewFactory(module);
  }
}
