/*
 * Supplies PaymentContract.Model on every get() by asking the CarParkingModel provider for an
 * instance and passing it through PaymentModule.provideModel. That method returns its argument
 * unchanged, so the result is the provider's own object.
 */
package com.beltatro.android_m.vp.car.payment;

import com.beltatro.android_m.contract.car.PaymentContract;
import com.beltatro.android_m.model.CarParkingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideModelFactory implements
    Factory<PaymentContract.Model> {

  private final PaymentModule module;
  private final Provider<CarParkingModel> modelProvider;

  public PaymentModule_ProvideModelFactory(PaymentModule module, Provider<CarParkingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentContract.Model get() {
    // If the module yields null, Preconditions.checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentContract.Model> create(PaymentModule module, Provider<CarParkingModel> modelProvider) {
    return new PaymentModule_ProvideModelFactory(module, modelProvider);
  }

}
