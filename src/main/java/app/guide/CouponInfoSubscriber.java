/*
 * Forwards the coupon info reply to the presenter's view through onCouponInfo after BaseObserver
 * has handled it.
 */
package app.guide;

import android.util.Log;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideCouponInfoEntity;

/**
 * 获取优惠券信息的观察者
 */
public class CouponInfoSubscriber extends BaseObserver<GuideCouponInfoEntity> {

    public final GuidePresenter presenter;

    public CouponInfoSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideCouponInfoEntity data) {
        super.onNext(data);
        presenter.mRootView.onCouponInfo(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // String.valueOf turns a null message into the text "null", so a message line is still
        // logged.
        Log.e("getCouponInfo",String.valueOf(e.getMessage()));
    }
}
