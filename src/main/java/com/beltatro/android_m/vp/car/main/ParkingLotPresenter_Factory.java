/*
 * Creates a new ParkingLotPresenter on every get(), pulling the model, view and error handler from
 * their providers and then running the supplied members injector on the new object. It keeps no
 * instance itself. Single-instance behaviour comes from the DoubleCheck wrapper that the component
 * puts around it, and the component passes a no-op injector.
 */
package com.beltatro.android_m.vp.car.main;

import com.beltatro.android_m.contract.car.ParkingLotContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingLotPresenter_Factory implements Factory<ParkingLotPresenter> {
  private final MembersInjector<ParkingLotPresenter> parkingLotPresenterMembersInjector;

  private final Provider<ParkingLotContract.Model> modelProvider;

  private final Provider<ParkingLotContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public ParkingLotPresenter_Factory(
      MembersInjector<ParkingLotPresenter> parkingLotPresenterMembersInjector,
      Provider<ParkingLotContract.Model> modelProvider,
      Provider<ParkingLotContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.parkingLotPresenterMembersInjector = parkingLotPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ParkingLotPresenter get() {
    // Java evaluates these arguments left to right, so the providers are called in the order
    // model, view, handler. A provider that throws stops creation before the presenter exists.
    return MembersInjectors.injectMembers(
        parkingLotPresenterMembersInjector,
        new ParkingLotPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  /**
   * Static entry point used by the component. It only stores the arguments, so nothing is resolved
   * until get() is called.
   */
  public static Factory<ParkingLotPresenter> create(
      MembersInjector<ParkingLotPresenter> parkingLotPresenterMembersInjector,
      Provider<ParkingLotContract.Model> modelProvider,
      Provider<ParkingLotContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new ParkingLotPresenter_Factory(
        parkingLotPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
