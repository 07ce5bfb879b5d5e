/*
 * Builds ParkingLotPresenter instances. get() pulls the model, view and LifecycleProvider from
 * their providers, constructs the presenter, then runs membersInjector on it. ParkingLotComponent
 * supplies a no-op injector and wraps this factory in DoubleCheck, so get() runs once per
 * component.
 */
package app.car.parking;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import contract.ParkingContract;

public final class ParkingLotPresenterFactory implements Factory<ParkingLotPresenter> {
    public final MembersInjector<ParkingLotPresenter> membersInjector;
    public final Provider<ParkingContract.Model> modelProvider;
    public final Provider<ParkingContract.View> viewProvider;
    public final Provider<LifecycleProvider> schedulerProvider;

    public ParkingLotPresenterFactory(MembersInjector<ParkingLotPresenter> membersInjector, Provider<ParkingContract.Model> modelProvider, Provider<ParkingContract.View> viewProvider, Provider<LifecycleProvider> schedulerProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<ParkingLotPresenter> create(MembersInjector<ParkingLotPresenter> membersInjector, Provider<ParkingContract.Model> modelProvider, Provider<ParkingContract.View> viewProvider, Provider<LifecycleProvider> schedulerProvider) {
        return new ParkingLotPresenterFactory(membersInjector, modelProvider, viewProvider, schedulerProvider);
    }

    @Override
    public ParkingLotPresenter get() {
     // Arguments follow the constructor's order: model, rootView, scheduler. Construction also
     // reads the member sid from UserSession's current user at this point.
     return MembersInjectors.injectMembers(this.membersInjector, new ParkingLotPresenter(this.modelProvider.get(), this.viewProvider.get(), this.schedulerProvider.get()));
    }
}
