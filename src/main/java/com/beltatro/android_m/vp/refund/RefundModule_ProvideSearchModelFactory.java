/*
 * Supplies the refund contract's model by pulling an OrderModel from modelProvider and passing it
 * to RefundModule.provideSearchModel. It caches nothing itself; DaggerRefundComponent wraps it in
 * DoubleCheck.
 */
package com.beltatro.android_m.vp.refund;

import com.beltatro.android_m.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundModule_ProvideSearchModelFactory implements Factory<RefundContract.Model> {
  private final RefundModule module;
  private final Provider<OrderModel> modelProvider;

  public RefundModule_ProvideSearchModelFactory(RefundModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RefundContract.Model get() {
    // Each call fetches a fresh OrderModel from the provider first; a null result from the module
    // fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundContract.Model> create(RefundModule module, Provider<OrderModel> modelProvider) {
    return new RefundModule_ProvideSearchModelFactory(module, modelProvider);
  }
}
