/*
 * Observes PayPresenter.queryOrderStatus, toggles the view's loading indicator around the request
 * and passes the PayEntity to showPayResult.
 */
package pay;

import android.text.TextUtils;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.PayEntity;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class PayEntitySubscriber extends BaseObserver<PayEntity> {

    public final PayPresenter presenter;

    public PayEntitySubscriber(PayPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(PayEntity payEntity) {
        presenter.getRootView().hideLoading();
        presenter.getRootView().showPayResult(payEntity);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.getRootView().hideLoading();
        // A throwable with a null or empty message only hides loading, and shows neither the fixed
        // error text nor the retry hint.
        if (!TextUtils.isEmpty(t.getMessage())) {
            presenter.getRootView().showMessage("出问题了，请稍后重试");
            presenter.getRootView().showRetryHint();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading is shown only while AppLike.enabled is true, yet hideLoading still runs in
        // onNext, onError and onCompleted.
        if (AppLike.enabled)
            presenter.getRootView().showLoading();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        presenter.getRootView().hideLoading();
    }
}
