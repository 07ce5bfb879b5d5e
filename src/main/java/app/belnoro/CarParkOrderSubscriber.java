/*
 * Handles the reply to PaymentPresenter.queryCarOrder on the main thread. onStart shows loading
 * and every reply or error hides it. A failed reply shows the server message. An empty list, or a
 * list without the presenter's car, shows a fixed message and closes the view. A match refreshes
 * the order, the tickets and the countdown on the presenter.
 */
package app.belnoro;

import app.contract.PaymentContract;
import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

public class CarParkOrderSubscriber extends BaseObserver<BaseResponse<List<CarParkOrderInfo>>> {

    public final PaymentPresenter presenter;

    public CarParkOrderSubscriber(PaymentPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);

        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<CarParkOrderInfo>> value) {
        super.onNext(value);
        ((PaymentContract.View) PaymentPresenter.getCarOrderHideView(presenter)).hideLoading();

        if (!value.isSuccess()) {
            ((PaymentContract.View) PaymentPresenter.getCarOrderErrorView(presenter)).showMessage(value.errorMessage);
        } else if (value.data == null || value.data.size() == 0) {
            ((PaymentContract.View) PaymentPresenter.getCarOrderEmptyView(presenter)).showMessage("没有车辆入场信息");
            ((PaymentContract.View) PaymentPresenter.getCarOrderCloseView(presenter)).close();
        } else {
            // Only the first order whose carNumber equals the presenter's is used, because the
            // loop returns on a match. For example, with orders for B and C and
            // presenter.carNumber set to B, only the first is shown. presenter.carNumber must be
            // non-null here, since equals is called on it.
            for (CarParkOrderInfo orderInfo : value.data) {
                if (presenter.carNumber.equals(orderInfo.carNumber)) {
                    ((PaymentContract.View) PaymentPresenter.getCarOrderFoundView(presenter)).showOrderInfo(orderInfo);
                    // The matched order's tickets replace the presenter's list, which is the list
                    // submitPayment later reads the selection from.
                    presenter.tickets = orderInfo.ticket;
                    ((PaymentContract.View) PaymentPresenter.getCarTicketView(presenter)).showTickets(presenter.tickets);
                    // Restarts the countdown for this order. If its orderStatus is not 0, the old
                    // timer is cancelled and no new one starts.
                    PaymentPresenter.bindOrder(presenter, orderInfo);
                    return;
                }
            }
            ((PaymentContract.View) PaymentPresenter.getCarOrderNotFoundView(presenter)).showMessage("没有车辆入场信息");
            ((PaymentContract.View) PaymentPresenter.getCarOrderNotFoundCloseView(presenter)).close();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((PaymentContract.View) PaymentPresenter.getCarOrderErrorHideView(presenter)).hideLoading();
        ((PaymentContract.View) PaymentPresenter.getCarOrderErrorMessageView(presenter)).showMessage(t.getMessage());
    }

    @Override
    public void onStart() {
        ((PaymentContract.View) PaymentPresenter.getCarOrderLoadingView(presenter)).showLoading();
    }
}
