/*
 * Produces a CouponContract.Model on each get(): it takes a CouponModel from modelProvider and
 * passes it to CouponModule.provideCouponContractModel. The factory keeps no instance, so any
 * sharing depends on how the caller wraps it.
 */
package com.beltatro.android_m.vp.main.owner;

import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponContract;
import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponContractModelFactory
  implements Factory<CouponContract.Model> {
  private final CouponModule module;
  private final Provider<CouponModel> modelProvider;
  public CouponModule_ProvideCouponContractModelFactory(
      CouponModule module,
      Provider<CouponModel> modelProvider) {
    this.module = module;
  this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.Model get() {
    // modelProvider.get() runs before the module method. A null result becomes a
    // NullPointerException with this message, so consumers never receive a null model.
    return Preconditions.checkNotNull(
        module.provideCouponContractModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.Model> create(
      CouponModule module, Provider<CouponModel> modelProvider) {
    return new CouponModule_ProvideCouponContractModelFactory(module, modelProvider);
  }
}
