/*
 * Dagger factory for the Model binding: get() takes a CouponsModel from its provider, passes it
 * through GetCouponsModule.provideModel and returns the result.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import com.beltatro.android_m.vp.coupons.model.CouponsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetCouponsModule_ProvideModelFactory
    implements Factory<GetCouponsContract.Model> {
  private final GetCouponsModule module;

  private final Provider<CouponsModel> modelProvider;

  public GetCouponsModule_ProvideModelFactory(
      GetCouponsModule module, Provider<CouponsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GetCouponsContract.Model get() {
    // provideModel is not marked nullable, so a null result throws here with this message instead
    // of injecting null into the presenter.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetCouponsContract.Model> create(
      GetCouponsModule module, Provider<CouponsModel> modelProvider) {
    return new GetCouponsModule_ProvideModelFactory(module, modelProvider);
  }
}
