/*
 * Exposes PayModule.providePayView as a provider of PayContract.View and checks the module's
 * result for null on each get(). It holds nothing but the module.
 */
package com.beltatro.android_m.vp.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvidePayViewFactory implements Factory<PayContract.View> {
  private final PayModule module;

  public PayModule_ProvidePayViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View get() {
    return Preconditions.checkNotNull(
        module.providePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.View> create(PayModule module) {
    return new PayModule_ProvidePayViewFactory(module);
  }
}
