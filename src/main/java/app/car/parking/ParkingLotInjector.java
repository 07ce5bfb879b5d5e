/*
 * Activity-scoped component interface that depends on AppComponent and installs ParkingLotModule.
 * ParkingLotComponent implements its single inject method.
 */
package app.car.parking;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.car.main.ParkingLotActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ParkingLotModule.class})
public interface ParkingLotInjector {
    void inject(ParkingLotActivity parkingLotActivity);
}
