/*
 * Handles the reply to the order-sign request made by PaymentPresenter.submitPayment. onStart
 * shows loading and every reply first hides it. The reply code is checked before isSuccess, so the
 * two special codes win even over a success flag.
 */
package app.belnoro;

import app.contract.PaymentContract;
import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.entity.car.OrderSignInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

public class OrderSignInSubscriber extends BaseObserver<BaseResponse<OrderSignInfo>> {

    public final PaymentPresenter presenter;

    public OrderSignInSubscriber(PaymentPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);

        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<OrderSignInfo> value) {
        ((PaymentContract.View) PaymentPresenter.getSignInHideView(presenter)).hideLoading();
        // Code A00003 sends the view to the paid screen with a deadline of now plus
        // SIGN_FREEZE_TIME, i.e. now + 900000 ms. Code A00004 shows a data error instead.
        if ("A00003".equals(value.code)) {
            ((PaymentContract.View) PaymentPresenter.getSignInSuccessView(presenter))
                    .navigateToPaySuccess(System.currentTimeMillis() + PaymentPresenter.SIGN_FREEZE_TIME);
        } else if ("A00004".equals(value.code)) {
            ((PaymentContract.View) PaymentPresenter.getSignInExpiredView(presenter)).showDataError();
        } else if (!value.isSuccess()) {
            ((PaymentContract.View) PaymentPresenter.getSignInFailView(presenter)).showMessage(value.errorMessage);
        } else {
            ((PaymentContract.View) PaymentPresenter.getSignInDataView(presenter)).startWechatPay(value.data);
            // Storing the sign info is what lets checkPaymentStatus send its query, since that
            // method returns early while signInfo is null.
            PaymentPresenter.setSignInfo(presenter, value.data);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((PaymentContract.View) PaymentPresenter.getSignInErrorView(presenter)).showMessage(t.getMessage());
        ((PaymentContract.View) PaymentPresenter.getSignInErrorHideView(presenter)).hideLoading();
    }

    @Override
    public void onStart() {
        ((PaymentContract.View) PaymentPresenter.getSignInLoadingView(presenter)).showLoading();
    }
}
