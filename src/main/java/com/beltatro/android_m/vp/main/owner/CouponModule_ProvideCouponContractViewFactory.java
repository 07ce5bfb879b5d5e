/*
 * Calls CouponModule.provideCouponContractView on every get() with no argument and no cached
 * instance. A null result is turned into a NullPointerException with the given message.
 */
package com.beltatro.android_m.vp.main.owner;

import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideCouponContractViewFactory
  implements Factory<CouponContract.View> {
  private final CouponModule module;
  public CouponModule_ProvideCouponContractViewFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCouponContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.View> create(CouponModule module) {
    return new CouponModule_ProvideCouponContractViewFactory(module);
  }
}
