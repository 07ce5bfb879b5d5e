/*
 * Reports the outcome of the sign-and-coupon request to the presenter's view: onStart may show
 * loading; onNext hides it and, only for a SignActivity, shows the success popup and then signals
 * success; onError hides it and shows a message.
 */
package app.di.user;

import android.text.TextUtils;

import app.di2.BaseObserver;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;

public class SignDateSubscriber extends BaseObserver<SignDateEntity> {
    public final IntegralPresenter presenter;

    public SignDateSubscriber(IntegralPresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SignDateEntity entity) {
        this.presenter.getRootView().hideLoading();
        // Other view types get the loading hidden but no popup or success callback.
        if (this.presenter.getRootView() instanceof SignActivity) {
            ((SignActivity) this.presenter.getRootView()).showSignSuccessPopup(entity);
            this.presenter.getRootView().onSignSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.presenter.getRootView().hideLoading();
        // The throwable's own message is preferred; the fixed fallback text appears only when that
        // message is null or empty.
        if (!TextUtils.isEmpty(e.getMessage())) {
            this.presenter.getRootView().showMessage(e.getMessage());
        } else {
            this.presenter.getRootView().showMessage("签到失败,稍后重试");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading appears only while AppLike.enabled is true, yet onNext and onError hide it
        // regardless.
        if (AppLike.enabled) {
            this.presenter.getRootView().showLoading();
        }
    }
}
