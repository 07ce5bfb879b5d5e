/*
 * Observes PayPresenter.querySignInfo: when signing data arrives it opens either the old pay flow
 * with its pay sign or the pay url, and it manages the loading indicator and the error message
 * around the request.
 */
package pay;

import android.text.TextUtils;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.pay.SignEntity;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class SignInfoSubscriber extends BaseObserver<BaseResponseV3<SignEntity>> {

    public final PayPresenter presenter;

    public SignInfoSubscriber(PayPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponseV3<SignEntity> response) {
        super.onNext(response);
        presenter.getRootView().hideLoading();
        // oldPaySign takes precedence, and payInfo's url is used only when it is null.
        if (response.getData().oldPaySign != null) {
            presenter.getRootView().openOldPay(response.getData().oldPaySign.paySign);
        } else {
            presenter.getRootView().openPayUrl(response.getData().payInfo.url);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.getRootView().hideLoading();
        // The raw error message is shown only when it is non-empty; loading is hidden either way.
        if (!TextUtils.isEmpty(t.getMessage())) {
            presenter.getRootView().showMessage(t.getMessage());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading is shown only if AppLike.enabled holds when the subscription starts.
        if (AppLike.enabled)
            presenter.getRootView().showLoading();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Hides loading again once the stream ends, in case onNext did not run.
        presenter.getRootView().hideLoading();
    }
}
