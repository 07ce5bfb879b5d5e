/*
 * Produces the parking-lot Model on demand by taking a CarParkingModel from its provider and
 * passing it through ParkingLotModule.provideModel. It holds no instance itself, so any caching is
 * left to the wrapper the caller puts around it.
 */
package com.beltatro.android_m.vp.car.main;

import com.beltatro.android_m.contract.car.ParkingLotContract;
import com.beltatro.android_m.model.CarParkingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotModule_ProvideModelFactory implements Factory<ParkingLotContract.Model> {
  private final ParkingLotModule module;

  private final Provider<CarParkingModel> modelProvider;

  public ParkingLotModule_ProvideModelFactory(
      ParkingLotModule module, Provider<CarParkingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParkingLotContract.Model get() {
    // A null from provideModel is not returned; it becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParkingLotContract.Model> create(
      ParkingLotModule module, Provider<CarParkingModel> modelProvider) {
    return new ParkingLotModule_ProvideModelFactory(module, modelProvider);
  }
}
