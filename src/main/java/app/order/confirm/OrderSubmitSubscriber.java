/*
 * Handles the response to creating an order. On success it posts two cart events on EventBus and
 * hands a payment bundle to the view. On failure it shows the error text and closes the screen
 * only for a ResultException.
 */
package app.order.confirm;

import org.greenrobot.eventbus.EventBus;

import app.di2.BaseObserver;

import event.CartReloadEvent;
import event.CartTotalEvent;

import android.os.Bundle;

import com.beltatro.android_m.vp.n_order.entity.OrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.exception.ResultException;

import lifecycle.LifecycleProvider;

public class OrderSubmitSubscriber extends BaseObserver<BaseResponse<OrderInfo>> {
    public final OrderConfirmPresenter presenter;
    public final RequestOrderInfo orderInfo;

    public OrderSubmitSubscriber(OrderConfirmPresenter presenter, LifecycleProvider lifecycleProvider, RequestOrderInfo orderInfo) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onNext(BaseResponse<OrderInfo> orderInfoBaseResponse) {
        super.onNext(orderInfoBaseResponse);
        // Both events go to the default EventBus before navigation, so registered cart subscribers
        // receive them whichever screen comes next.
        EventBus.getDefault().post(new CartTotalEvent());
        EventBus.getDefault().post(new CartReloadEvent());

        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderInfoBaseResponse.data.orderNo);
        // The coupon serial comes from the request that was sent. The discount comes from
        // reserveOrder, as CouponsSwitchSubscriber last updated it. The response data must be
        // non-null.
        bundle.putString("ticketSn", orderInfo.ticketSn);
        bundle.putString("ticketSnMoney", presenter.reserveOrder.discountMoney);
        // The products key is put explicitly as null, so it exists in the bundle but holds no
        // list.
        bundle.putParcelableArrayList("products", null);
        presenter.mRootView.gotoPay(bundle);

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Every error shows its message once, and only a ResultException also closes the screen.
        // Unlike the other subscribers, this one never refreshes the submit state.
        if (!(e instanceof ResultException)) presenter.mRootView.showMessage(e.getMessage());
        if (e instanceof ResultException) {
            presenter.mRootView.showMessage(e.getMessage());
            presenter.mRootView.finish();
        }
    }
}
