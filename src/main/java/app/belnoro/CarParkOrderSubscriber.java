package app.belnoro;

import app.contract.PaymentTicketAdapter;
import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

/**
 * Looks for the presenter's car in the returned orders and closes the screen if it is not there.
 */
public class CarParkOrderSubscriber extends BaseObserver<BaseResponse<List<CarParkOrderInfo>>> {

    public final PaymentPresenter presenter;

    public CarParkOrderSubscriber(PaymentPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);

        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<CarParkOrderInfo>> value) {
        super.onNext(value);
        ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderHideView(presenter)).hideLoading();

        if (!value.isSuccess()) {
            ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderErrorView(presenter)).showMessage(value.errorMessage);
        } else if (value.data == null || value.data.size() == 0) {
            ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderEmptyView(presenter)).showMessage("没有车辆入场信息");
            ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderCloseView(presenter)).close();
        } else {
            for (CarParkOrderInfo orderInfo : value.data) {
                // presenter.carNumber must be non-null. The first matching order wins and the rest
                // are ignored.
                if (presenter.carNumber.equals(orderInfo.carNumber)) {
                    ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderFoundView(presenter)).showOrderInfo(orderInfo);
                    presenter.tickets = orderInfo.ticket;
                    ((PaymentTicketAdapter.View) PaymentPresenter.getCarTicketView(presenter)).showTickets(presenter.tickets);
                    // Restarts the countdown for this order. It must follow the tickets update so
                    // the view and the timer describe the same order.
                    PaymentPresenter.bindOrder(presenter, orderInfo);
                    return;
                }
            }
            ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderNotFoundView(presenter)).showMessage("没有车辆入场信息");
            ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderNotFoundCloseView(presenter)).close();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderErrorHideView(presenter)).hideLoading();
        ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderErrorMessageView(presenter)).showMessage(t.getMessage());
    }

    @Override
    public void onStart() {
        ((PaymentTicketAdapter.View) PaymentPresenter.getCarOrderLoadingView(presenter)).showLoading();
    }
}
