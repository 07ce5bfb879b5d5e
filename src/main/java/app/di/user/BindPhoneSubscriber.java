/*
 * Observes a String result for the IntegralPresenter's root view within the lifecycle given to
 * BaseObserver; every terminal event and each value hides the loading indicator.
 */
package app.di.user;

import android.text.TextUtils;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class BindPhoneSubscriber extends BaseObserver<String> {
    public final IntegralPresenter presenter;

    public BindPhoneSubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        presenter.getRootView().hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getRootView().hideLoading();
        // TextUtils.isEmpty is true for null or "", so an error without a message only hides
        // loading and shows nothing.
        if (!TextUtils.isEmpty(e.getMessage())) {
            presenter.getRootView().showMessage(e.getMessage());
        }

    }

    @Override
    public void onNext(String data) {
        presenter.getRootView().hideLoading();
        // A successful result also tells the view that the phone is bound.
        presenter.getRootView().onPhoneBound();
    }
}
