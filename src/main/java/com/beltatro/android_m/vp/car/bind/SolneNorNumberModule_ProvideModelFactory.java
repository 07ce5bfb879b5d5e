package com.beltatro.android_m.vp.car.bind;

import com.beltatro.android_m.contract.car.SolneNorNumberContract;
import com.beltatro.android_m.model.CarParkingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SolneNorNumberContract.Model by passing the CarParkingModel from the provider into the
 * module. Every get() reads the provider again. Any caching comes only from a wrapper around this
 * factory.
 */
public final class SolneNorNumberModule_ProvideModelFactory implements Factory<SolneNorNumberContract.Model> {
  private final SolneNorNumberModule module;

  private final Provider<CarParkingModel> modelProvider;

  public SolneNorNumberModule_ProvideModelFactory(SolneNorNumberModule module,
      Provider<CarParkingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SolneNorNumberContract.Model get() {
    // A null from provideModel becomes a NullPointerException with this message, so callers never
    // receive a null model.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SolneNorNumberContract.Model> create(SolneNorNumberModule module,
      Provider<CarParkingModel> modelProvider) {
    return new SolneNorNumberModule_ProvideModelFactory(module, modelProvider);
  }
}
