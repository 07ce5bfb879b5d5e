/*
 * Dagger module that binds the view given at construction, and binds the injected CarParkingModel
 * as the screen's contract model. Both methods return their input unchanged.
 */
package com.beltatro.android_m.vp.car.bind;

import com.beltatro.android_m.contract.car.SolneNorNumberContract;
import com.beltatro.android_m.model.CarParkingModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SolneNorNumberModule {

    private SolneNorNumberContract.View view;

    public SolneNorNumberModule(SolneNorNumberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SolneNorNumberContract.View provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    public SolneNorNumberContract.Model provideModel(CarParkingModel model){
        return model;
    }
}
