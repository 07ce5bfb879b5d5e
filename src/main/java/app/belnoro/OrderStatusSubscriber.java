/*
 * Handles the reply to PaymentPresenter.checkPaymentStatus. Only a successful reply with status 1
 * leads to the paid screen, using the time carried in the reply. Every other reply, and any error,
 * falls back to queryCarOrder, so the order and its countdown are refreshed.
 */
package app.belnoro;

import app.contract.PaymentContract;
import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.entity.car.CarOrderStatusInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

public class OrderStatusSubscriber extends BaseObserver<BaseResponse<CarOrderStatusInfo>> {

    public final PaymentPresenter presenter;

    public OrderStatusSubscriber(PaymentPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);

        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<CarOrderStatusInfo> value) {
        super.onNext(value);
        ((PaymentContract.View) PaymentPresenter.getOrderStatusHideView(presenter)).hideLoading();
        if (value.isSuccess() && value.data.status == 1) {
            ((PaymentContract.View) PaymentPresenter.getOrderStatusView(presenter)).navigateToPaySuccess(value.data.time);
        } else {
            // A successful reply with another status, such as 0, shows no message and only queries
            // the order again.
            if (!value.isSuccess()) {
                ((PaymentContract.View) PaymentPresenter.getCarOrderView(presenter)).showMessage(value.errorMessage);
            }
            presenter.queryCarOrder();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((PaymentContract.View) PaymentPresenter.getOrderStatusErrorView(presenter)).hideLoading();
        // Errors show no message; loading is hidden and the order is queried again.
        presenter.queryCarOrder();
    }

    @Override
    public void onStart() {
        ((PaymentContract.View) PaymentPresenter.getOrderStatusLoadingView(presenter)).showLoading();
    }
}
