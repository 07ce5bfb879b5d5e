/*
 * Observer for the exchange request that hides the view's loading indicator. It then shows either
 * a fixed success message or the response's desc text; on error it shows the exception message
 * instead.
 */
package app.coupon2;

import com.beltatro.android_m.entity.BooleanEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class ReceiveCouponSubscriber extends BaseObserver<BooleanEntity> {
    public final CouponPresenter presenter;

    public ReceiveCouponSubscriber(CouponPresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BooleanEntity booleanEntity) {
        ((CouponContract.CouponView) presenter.mRootView).hideLoading();
        // When success is false, desc is passed to showMessage as is, whatever it holds.
        if (booleanEntity.success) {
            ((CouponContract.CouponView) presenter.mRootView).showMessage("领取成功！");
        } else {
            ((CouponContract.CouponView) presenter.mRootView).showMessage(booleanEntity.desc);
        }
    }

    @Override
    public void onError(Throwable e) {
        ((CouponContract.CouponView) presenter.mRootView).hideLoading();
        ((CouponContract.CouponView) presenter.mRootView).showMessage(e.getMessage());
    }
}
