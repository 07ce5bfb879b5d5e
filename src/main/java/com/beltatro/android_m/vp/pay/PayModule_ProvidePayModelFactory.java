/*
 * Adapts PayModule.providePayModel into a provider. Each get() pulls a PayModel from
 * modelProvider, passes it through the module and rejects a null result. Caching is left to the
 * caller; DaggerPayComponent wraps this provider in DoubleCheck.
 */
package com.beltatro.android_m.vp.pay;

import com.beltatro.android_m.model.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvidePayModelFactory implements Factory<PayContract.Model> {
  private final PayModule module;

  private final Provider<PayModel> modelProvider;

  public PayModule_ProvidePayModelFactory(
      PayModule module, Provider<PayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayContract.Model get() {
    // A null return from the module raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.Model> create(
      PayModule module, Provider<PayModel> modelProvider) {
    return new PayModule_ProvidePayModelFactory(module, modelProvider);
  }
}
