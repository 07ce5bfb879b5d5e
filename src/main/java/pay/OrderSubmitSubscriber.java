/*
 * Observes the submission started by PayPresenter.payByOrder and reports the outcome to the
 * presenter's view.
 */
package pay;

import com.beltatro.commonlibrary.entity.BaseResponse;

import typeadapter.NoPaymentResult;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class OrderSubmitSubscriber extends BaseObserver<BaseResponse<NoPaymentResult>> {

    public final PayPresenter presenter;

    public OrderSubmitSubscriber(PayPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<NoPaymentResult> orderEntityBaseResponse) {
        // After the base handling, a response sets the view's pay status to 2 and disables the
        // view.
        super.onNext(orderEntityBaseResponse);
        presenter.getRootView().setPayStatus(2);
        presenter.getRootView().setEnabled(false);
    }

    @Override
    public void onError(Throwable t) {
        // On failure the throwable's message is shown and the view is enabled again, so the user
        // can retry.
        super.onError(t);
        presenter.getRootView().showMessage(t.getMessage());
        presenter.getRootView().setEnabled(true);
    }

}
