/*
 * Declares an activity-scoped component that depends on AppComponent, takes ParkingLotModule, and
 * injects ParkingLotActivity.
 */
package com.beltatro.android_m.vp.car.main;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
  modules = ParkingLotModule.class,
  dependencies = AppComponent.class
)
public interface ParkingLotComponent {
  void inject(ParkingLotActivity activity);
}
