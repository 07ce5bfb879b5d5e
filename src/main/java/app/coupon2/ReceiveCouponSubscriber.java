package app.coupon2;

import com.beltatro.android_m.entity.BooleanEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

/**
 * Handles an exchange response. Loading is hidden in every outcome.
 */
public class ReceiveCouponSubscriber extends BaseObserver<BooleanEntity> {
    public final CouponPresenter presenter;

    public ReceiveCouponSubscriber(CouponPresenter presenter2, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter2;
    }

    @Override
    public void onNext(BooleanEntity booleanEntity) {
        ((CouponContract.CouponView) CouponPresenter.getViewForExchangeNext(presenter)).hideLoading();
        // On success a fixed message is shown. On failure the server's desc is shown. A null
        // response is not handled here.
        if (booleanEntity.success) {
            ((CouponContract.CouponView) CouponPresenter.getViewForExchangeSuccess(presenter)).showMessage("领取成功！");
        } else {
            ((CouponContract.CouponView) CouponPresenter.getViewForExchangeFailure(presenter)).showMessage(booleanEntity.desc);
        }
    }

    @Override
    public void onError(Throwable e) {
        ((CouponContract.CouponView) CouponPresenter.getViewForExchangeError(presenter)).hideLoading();
        ((CouponContract.CouponView) CouponPresenter.getViewForExchangeErrorMessage(presenter)).showMessage(e.getMessage());
    }
}
