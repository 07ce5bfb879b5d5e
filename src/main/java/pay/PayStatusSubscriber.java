/*
 * Observes PayPresenter.checkPayStatus, brackets the request with the loading indicator and
 * forwards the returned status to the view.
 */
package pay;

import com.beltatro.commonlibrary.entity.BaseResponseV3;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class PayStatusSubscriber extends BaseObserver<BaseResponseV3<Integer>> {
    public final PayPresenter presenter;

    public PayStatusSubscriber(PayPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponseV3<Integer> response) {
        presenter.getRootView().hideLoading();
        // A data value of 1 also shows the success screen, and every value, 1 included, is then
        // passed to setPayStatus.
        if (response.getData() == 1) {
            presenter.getRootView().showPaySuccess();
        }
        presenter.getRootView().setPayStatus(response.getData());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.getRootView().showLoading();
    }

    @Override
    public void onError(Throwable t) {
        // On failure the message and the failed state are shown before the base onError runs,
        // whereas the other subscribers call the base handler first.
        presenter.getRootView().hideLoading();
        if (presenter.getRootView() instanceof PayContract.View) {
            presenter.getRootView().showMessage(t.getMessage());
            presenter.getRootView().showPayFailed();
        }
        super.onError(t);
    }
}
