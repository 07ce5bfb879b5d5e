/*
 * Handles the response to a single ticket redemption. onStart shows the loading indicator, and
 * onNext and onError hide it. A success lowers the presenter's points for type 2 tickets and then
 * reports the success with the park name and the ticket's discount rule. A failure shows a
 * dedicated dialog for code A00002 and the server message for any other code.
 */
package exchange.coupon.di;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.car.CarTicketInfo;
import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import lifecycle.LifecycleProvider;

public class ExchangeCouponSubscriber extends BaseObserver<BaseResponse<CarTicketInfo>> {

    private final ExchangeCouponPresenter presenter;
    private final TicketActivityInfo info;

    public ExchangeCouponSubscriber(ExchangeCouponPresenter presenter, LifecycleProvider lifecycleProvider, TicketActivityInfo info) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onNext(BaseResponse<CarTicketInfo> carTicketInfoBaseResponse) {
        presenter.rootView().hideLoading();
        if (carTicketInfoBaseResponse.isSuccess()) {
            // Type 2 tickets use up MAX_DISCOUNT. For example, points of 500 become
            // 200, and the view shows the new value.
            if (carTicketInfoBaseResponse.data.ticketType == 2) {
                presenter.points -= ExchangeCouponPresenter.MAX_DISCOUNT;
                presenter.rootView().showUserLevel(presenter.points);
            }
            // This runs for every successful ticket type, after any points change, using the
            // TicketActivityInfo captured when the exchange started.
            presenter.rootView().onExchangeSuccess(carTicketInfoBaseResponse.data, presenter.parkName, info.discountRule);
        } else {
            // The constant is placed first, so a null code falls through to the generic message
            // instead of throwing.
            if ("A00002".equals(carTicketInfoBaseResponse.code)) {
                presenter.rootView().showExchangeFailed();
            } else {
                //请求失败
                presenter.rootView().showMessage(carTicketInfoBaseResponse.errorMessage);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Unlike the list subscriber, this one only hides the loading indicator, because onStart
        // here never shows the refresh indicator.
        super.onError(t);
        presenter.rootView().hideLoading();
        presenter.rootView().showMessage(t.getMessage()); // 显示错误信息
    }

    @Override
    public void onStart() {
        presenter.rootView().showLoading();
    }
}
