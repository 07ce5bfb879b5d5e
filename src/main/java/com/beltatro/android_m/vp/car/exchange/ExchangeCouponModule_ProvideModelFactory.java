/*
 * Produces the contract Model by pulling a CarParkingModel from its provider and passing it
 * through the module's provideModel, rejecting a null result with NullPointerException. In this
 * component the wrapped provider is memoized, so repeated get calls return the same model.
 */
package com.beltatro.android_m.vp.car.exchange;

import com.beltatro.android_m.contract.car.ExchangeCouponContract;
import com.beltatro.android_m.model.CarParkingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeCouponModule_ProvideModelFactory
    implements Factory<ExchangeCouponContract.Model> {
  private final ExchangeCouponModule module;

  private final Provider<CarParkingModel> modelProvider;

  public ExchangeCouponModule_ProvideModelFactory(
      ExchangeCouponModule module, Provider<CarParkingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeCouponContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeCouponContract.Model> create(
      ExchangeCouponModule module, Provider<CarParkingModel> modelProvider) {
    return new ExchangeCouponModule_ProvideModelFactory(module, modelProvider);
  }
}
