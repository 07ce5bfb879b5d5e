/*
 * Receives the ticks of the presenter's countdown interval. Every tick, whatever its value,
 * reloads tickets through loadTicketInfo, and errors go only to BaseObserver's handling.
 */
package app.car.parking;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class CountdownSubscriber extends BaseObserver<Long> {

    public final ParkingLotPresenter presenter;

    public CountdownSubscriber(ParkingLotPresenter presenter, LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Long value) {
        presenter.loadTicketInfo();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
