/*
 * Loads the order-confirm body into the presenter. A successful response replaces the local UI
 * items, the server order and the goods count, then the body is shown, the current invoice is
 * re-applied and the submit state is refreshed. Unsuccessful responses change nothing. An error
 * closes the screen when no order has been loaded yet or when it is a ResultException; otherwise
 * the message is shown and the screen stays open.
 */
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
            presenter.extraItems = response.data.localUiBody;
            presenter.reserveOrder = response.data.serverBody;
            presenter.goodsNum = response.data.goodsNum;
            presenter.mRootView.showOrderBody(presenter.extraItems);
            // setInvoice receives the presenter's current invoice only after reserveOrder has been
            // replaced, so it works on the newly loaded order.
            presenter.setInvoice(presenter.invoice);
            presenter.updateSubmitState();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        // With no order yet, any error shows its message here once and the screen closes. With an
        // order and a ResultException, the message is shown by the later branch instead. With an
        // order and any other error, it is shown here and the screen stays open.
        if (presenter.reserveOrder == null || !(e instanceof ResultException)) {
            presenter.mRootView.showMessage(e.getMessage());
        }
        if (presenter.reserveOrder == null) {
            presenter.mRootView.finish();
            return;
        }
        if (e instanceof ResultException) {
            presenter.mRootView.showMessage(e.getMessage());
            presenter.mRootView.finish();
        }
        // Reached only when an order exists. It also runs after finish when the error is a
        // ResultException.
        presenter.updateSubmitState();
    }
}
