/*
 * Supplies the refund contract's view by calling RefundModule.provideSearchView on every get;
 * caching, if any, is left to the caller, as DaggerRefundComponent does with DoubleCheck.
 */
package com.beltatro.android_m.vp.refund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundModule_ProvideSearchViewFactory implements Factory<RefundContract.View> {
  private final RefundModule module;

  public RefundModule_ProvideSearchViewFactory(RefundModule module) {
    this.module = module;
  }

  @Override
  public RefundContract.View get() {
    // A null view from the module fails with NullPointerException here, not later in the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundContract.View> create(RefundModule module) {
    return new RefundModule_ProvideSearchViewFactory(module);
  }
}
