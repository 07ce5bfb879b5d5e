/*
 * Each get asks the NewOrderModel provider for an instance, passes it through the module's
 * provideModel and rejects a null result.
 */
package com.beltatro.android_m.vp.n_order.module;

import com.beltatro.android_m.vp.n_order.OrderConstant;
import com.beltatro.android_m.vp.n_order.model.NewOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewOrderModule_ProvideModelFactory implements Factory<OrderConstant.Model> {
  private final NewOrderModule module;

  private final Provider<NewOrderModel> modelProvider;

  public NewOrderModule_ProvideModelFactory(
      NewOrderModule module, Provider<NewOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderConstant.Model get() {
    // Throws NullPointerException with this message when provideModel returns null; nothing is
    // cached here, so any reuse depends on how the caller wraps this factory.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderConstant.Model> create(
      NewOrderModule module, Provider<NewOrderModel> modelProvider) {
    return new NewOrderModule_ProvideModelFactory(module, modelProvider);
  }
}
