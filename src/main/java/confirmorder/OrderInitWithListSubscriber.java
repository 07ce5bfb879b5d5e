/*
 * Receives the init result for submitOrderWithCart. It applies the result through handleOrderInit
 * using the cart list captured at construction rather than the presenter's stored cartItems, so
 * discount lists are attached to that list's items. On failure it shows an order-creation error,
 * then falls through to BaseObserver's handling.
 */
package confirmorder;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.OrderInitAgainEntity;

import java.util.List;

import lifecycle.LifecycleProvider;

import confirmorder.ConfirmOrderContract.ConfirmOrderView;

public class OrderInitWithListSubscriber extends BaseObserver<OrderInitAgainEntity> {
    public final ConfirmOrderPresenter presenter;
    public final List cartItems;

    public OrderInitWithListSubscriber(ConfirmOrderPresenter presenter, LifecycleProvider lifecycleProvider, List list) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.cartItems = list;
    }

    @Override
    public void onNext(OrderInitAgainEntity orderInitAgainEntity) {
        ConfirmOrderPresenter.applyOrderInit(this.presenter, orderInitAgainEntity, this.cartItems);
    }

    @Override
    public void onError(Throwable th) {
        ((ConfirmOrderView) ConfirmOrderPresenter.getViewForError(this.presenter)).onError("订单生成错误,请尝试重新下单");
        super.onError(th);
    }
}
