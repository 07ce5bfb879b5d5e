/*
 * Supplies the view and model bindings for the parking-lot screen. The view is whatever instance
 * the constructor received, and the contract Model is bound to the injected CarParkingModel, both
 * scoped to the activity.
 */
package com.beltatro.android_m.vp.car.main;

import com.beltatro.android_m.contract.car.ParkingLotContract;
import com.beltatro.android_m.model.CarParkingModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ParkingLotModule {
    private final ParkingLotContract.View view;

    /**
     * 构造时初始化View
     */
    public ParkingLotModule(ParkingLotContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ParkingLotContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ParkingLotContract.Model provideModel(CarParkingModel model) {
        return model;
    }
}
