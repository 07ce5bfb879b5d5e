package app.di.user;

import android.text.TextUtils;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

/**
 * Observer bound to a LifecycleProvider. Every outcome clears the loading indicator on the
 * presenter's view.
 */
public class UserInfoSubscriber2 extends BaseObserver<String> {
    public final IntegralPresenter presenter;

    public UserInfoSubscriber2(IntegralPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        IntegralPresenter.getRootView32(presenter).hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // BaseObserver handling runs before the view is updated.
        super.onError(e);
        IntegralPresenter.getRootView28(presenter).hideLoading();
        // A null or empty message is not shown, which avoids a blank prompt.
        if (!TextUtils.isEmpty(e.getMessage())) {
            IntegralPresenter.getRootView30(presenter).showMessage(e.getMessage());
        }

    }

    @Override
    public void onNext(String data) {
        IntegralPresenter.getRootView25(presenter).hideLoading();
        // A successful result also tells the view that loading is complete.
        IntegralPresenter.getRootView26(presenter).onLoadComplete();
    }
}
