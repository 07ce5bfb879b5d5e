package app.order.confirm;

import app.di2.BaseObserver;

import com.beltatro.android_m.vp.n_order.entity.OrderBodyGroup;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.exception.ResultException;

import lifecycle.LifecycleProvider;

public class OrderBodySubscriber extends BaseObserver<BaseResponse<OrderBodyGroup>> {
    public final OrderConfirmPresenter presenter;

    public OrderBodySubscriber(OrderConfirmPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<OrderBodyGroup> response) {
        super.onNext(response);
        if (response.isSuccess()) {
            OrderConfirmPresenter.setExtraItems(presenter, response.data.localUiBody);
            OrderConfirmPresenter.setReserveOrder(presenter, response.data.serverBody);
            OrderConfirmPresenter.setShippingType(presenter, response.data.goodsNum);
            OrderConfirmPresenter.getRootView11(presenter).showOrderBody(OrderConfirmPresenter.getExtraItems(presenter));
            presenter.setInvoice(OrderConfirmPresenter.getInvoice(presenter));
            OrderConfirmPresenter.refreshSubmitState(presenter);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        OrderConfirmPresenter.getRootView12(presenter).showMessage(e.getMessage());
        if (OrderConfirmPresenter.getReserveOrder(presenter) == null) {
            OrderConfirmPresenter.getRootView1(presenter).finish();
            return;
        }
        if (e instanceof ResultException) {
            OrderConfirmPresenter.getRootView2(presenter).showMessage(e.getMessage());
            OrderConfirmPresenter.getRootView3(presenter).finish();
        }
        OrderConfirmPresenter.refreshSubmitState(presenter);
    }
}
