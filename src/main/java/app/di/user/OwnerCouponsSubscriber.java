/*
 * Passes the coupon array of a successful owner-coupons response to an IntegralToCoupon view,
 * along with the signTag given when the subscriber was made.
 */
package app.di.user;

import com.beltatro.android_m.entity.OwnerCouponsBody;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.List;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class OwnerCouponsSubscriber extends BaseObserver<OwnerCouponsBody> {
    public final IntegralPresenter presenter;
    /**
     * Returned unchanged to onCouponsLoaded together with the list.
     */
    public final String signTag;

    public OwnerCouponsSubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider, String signTag) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.signTag = signTag;
    }

    @Override
    public void onNext(OwnerCouponsBody entity) {
        super.onNext(entity);
        // Each link from body down to couponArray is null-checked and the array must be non-empty.
        // If any check fails, or success is false, the view is not called at all.
        if (entity.success && entity.body != null && entity.body.entity != null
                && entity.body.entity.couponArray != null && entity.body.entity.couponArray.size() > 0) {
            List couponsInfo = entity.body.entity.couponArray;
            if (presenter.getRootView() instanceof IntegralToCoupon) {
                ((IntegralToCoupon) presenter.getRootView()).onCouponsLoaded(couponsInfo ,signTag);
            }
        }
    }
}
