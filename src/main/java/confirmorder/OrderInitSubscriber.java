/*
 * Receives the first order-init result from loadOrderInit's chain. It applies the result through
 * the presenter's handleOrderInit together with the cart that loadOrderInit stored. On failure the
 * view shows an order-creation error before BaseObserver's own error handling runs.
 */
package confirmorder;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.OrderInitAgainEntity;

import lifecycle.LifecycleProvider;

import confirmorder.ConfirmOrderContract.ConfirmOrderView;

public class OrderInitSubscriber extends BaseObserver<OrderInitAgainEntity> {
    public final ConfirmOrderPresenter presenter;

    public OrderInitSubscriber(ConfirmOrderPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderInitAgainEntity orderInitAgainEntity) {
        ConfirmOrderPresenter.applyOrderInit(this.presenter, orderInitAgainEntity, ConfirmOrderPresenter.getCartItems(this.presenter));
    }

    @Override
    public void onError(Throwable th) {
        ((ConfirmOrderView) ConfirmOrderPresenter.getViewForLoading(this.presenter)).onError("订单生成错误，请尝试重新下单");
        super.onError(th);
    }
}
