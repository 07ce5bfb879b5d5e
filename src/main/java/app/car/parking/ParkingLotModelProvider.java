/*
 * Factory for the screen's ParkingContract.Model. Each get() pulls a GroupCarPresenter from
 * modelProvider and passes it through ParkingLotModule.provideModel. ParkingLotComponent wraps it
 * in DoubleCheck, so this chain runs once per component.
 */
package app.car.parking;

import app.presenter.GroupCarPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.ParkingContract;

public final class ParkingLotModelProvider implements Factory<ParkingContract.Model> {
    public final ParkingLotModule module;
    public final Provider<GroupCarPresenter> modelProvider;

    public ParkingLotModelProvider(ParkingLotModule module, Provider<GroupCarPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<ParkingContract.Model> create(ParkingLotModule module, Provider<GroupCarPresenter> modelProvider) {
        return new ParkingLotModelProvider(module, modelProvider);
    }

    @Override
    public ParkingContract.Model get() {
        ParkingContract.Model model = this.module.provideModel(this.modelProvider.get());
        // A null from provideModel throws NullPointerException with this message instead of
        // reaching the presenter.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
