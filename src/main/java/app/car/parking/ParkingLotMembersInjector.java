/*
 * Injects a ParkingLotActivity by passing it and the presenter provider to InjectionHelper.inject.
 * ParkingLotComponent builds this through create and calls injectMembers from inject.
 */
package app.car.parking;

import com.beltatro.android_m.vp.car.main.ParkingLotActivity;

import dagger.MembersInjector;

import di.InjectionHelper;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ParkingLotMembersInjector implements MembersInjector<ParkingLotActivity> {
  public final Provider<ParkingLotPresenter> presenterProvider;

  public ParkingLotMembersInjector(Provider<ParkingLotPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotActivity> create(
      Provider<ParkingLotPresenter> presenterProvider) {
    return new ParkingLotMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotActivity instance) {
    // A null activity fails fast with NullPointerException before InjectionHelper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.inject(
        instance, presenterProvider);
  }
}
