/*
 * Final subscriber of loadTicketInfo. onStart shows the loading indicator and the refresh spinner,
 * and onNext or onError hides both. A successful response becomes the presenter's ticketInfo, its
 * car list is shown, and the countdown is rebuilt from it. A failed response shows its error
 * message and leaves ticketInfo unchanged.
 */
package app.car.parking;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import lifecycle.LifecycleProvider;

import contract.ParkingContract;

public class ParkingTicketSubscriber extends BaseObserver<BaseResponse<GroupCarMemberTicketInfo>> {

    public final ParkingLotPresenter presenter;

    public ParkingTicketSubscriber(ParkingLotPresenter presenter, LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<GroupCarMemberTicketInfo> value) {
        ((ParkingContract.View) ParkingLotPresenter.hideLoadingView(presenter)).hideLoading();
        ((ParkingContract.View) ParkingLotPresenter.hideTicketView(presenter)).hideRefreshing();
        // The hideLoading and hideRefreshing calls above run before this check, so both indicators
        // stop on failure too.
        if (!value.isSuccess()) {
            ((ParkingContract.View) ParkingLotPresenter.messageView(presenter)).showMessage(value.errorMessage);
            return;
        }
        // Stored first so that showTicketDialog and showCarOrder see the new data; the countdown
        // rebuilt next cancels any earlier one.
        ParkingLotPresenter.setTicketInfo(presenter, value.data);
        ((ParkingContract.View) ParkingLotPresenter.carView(presenter)).showCarStatus(ParkingLotPresenter.getTicketInfo(presenter).carInfo);
        ParkingLotPresenter.scheduleCountdownFor(presenter, ParkingLotPresenter.getTicketInfo(presenter));
    }

    @Override
    public void onError(Throwable e) {
        // BaseObserver's handling runs first; then the indicators are cleared and the throwable's
        // message is shown.
        super.onError(e);
        ((ParkingContract.View) ParkingLotPresenter.errorView(presenter)).hideLoading();
        ((ParkingContract.View) ParkingLotPresenter.errorMessageView(presenter)).showMessage(e.getMessage());
        ((ParkingContract.View) ParkingLotPresenter.retryView(presenter)).hideRefreshing();
    }

    @Override
    public void onStart() {
        ((ParkingContract.View) ParkingLotPresenter.startLoadingView(presenter)).showLoading();//显示进度条
        ((ParkingContract.View) ParkingLotPresenter.startTicketView(presenter)).showRefreshing();
    }
}
