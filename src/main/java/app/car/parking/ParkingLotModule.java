/*
 * Module holding the screen's view, which is supplied at construction. provideView returns that
 * same view each time, and provideModel exposes the injected GroupCarPresenter as the
 * ParkingContract.Model. Both are activity-scoped.
 */
package app.car.parking;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.presenter.GroupCarPresenter;

import dagger.Module;
import dagger.Provides;

import contract.ParkingContract;

@Module
public class ParkingLotModule {
    public final ParkingContract.View view;

    /**
     * Construct the ParkingLotModule with the matching view
     */
    public ParkingLotModule(ParkingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ParkingContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ParkingContract.Model provideModel(GroupCarPresenter model){
        return model;
    }
}
