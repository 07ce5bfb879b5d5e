/*
 * Factory returning the view held by ParkingLotModule through provideView. It throws
 * NullPointerException with a message if the module holds a null view; the component wraps it in
 * DoubleCheck.
 */
package app.car.parking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.ParkingContract;

public final class ParkingLotViewProvider implements Factory<ParkingContract.View> {
    public final ParkingLotModule module;

    public ParkingLotViewProvider(ParkingLotModule module) {
        this.module = module;
    }

    public static Factory<ParkingContract.View> create(ParkingLotModule module) {
        return new ParkingLotViewProvider(module);
    }

    @Override
    public ParkingContract.View get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
