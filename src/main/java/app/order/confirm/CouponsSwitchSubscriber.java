/*
 * Applies a coupon-switch response to the presenter's pending order. It copies the recalculated
 * points, send costs and totals onto reserveOrder, then sets the selected flag on each coupon in
 * the three coupon lists, and finally refreshes the submit state. On failure it shows the error
 * text, then closes the screen for a ResultException and refreshes the submit state for any other
 * error.
 */
package app.order.confirm;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseCouponsSwitch;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.exception.ResultException;

import lifecycle.LifecycleProvider;

public class CouponsSwitchSubscriber extends BaseObserver<BaseResponse<ResponseCouponsSwitch>> {
    public final OrderConfirmPresenter presenter;

    public CouponsSwitchSubscriber(OrderConfirmPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<ResponseCouponsSwitch> orderCoupons) {
        super.onNext(orderCoupons);
        // reserveOrder must already exist, normally set by OrderBodySubscriber, and data must be
        // non-null, or the lines below throw.
        ResponseCouponsSwitch response = orderCoupons.data;
        presenter.reserveOrder.subPoint = response.subPoint;
        presenter.reserveOrder.point = response.point;

        presenter.reserveOrder.resetSendCost(response.sendCost);
        presenter.reserveOrder.resetCouponSendCost(response.couponSendCost);
        presenter.reserveOrder.totalMoney = response.totalMoney;
        presenter.reserveOrder.discountMoney = response.discountMoney;

        // Several general coupons can be in use at once, so membership in usedCoupon decides each
        // flag. Every coupon not listed is cleared, which undoes any earlier selection.
        for (SelectCouponsInfo coupon : presenter.reserveOrder.coupons.availableCoupons) {
            coupon.isOrderListSelect = response.usedCoupon.contains(coupon.couponSn);
        }

        // grouponCoupons and freeShippingCoupons each allow one selection. If the response's
        // serial is null, equals is false for every coupon and none is selected. Each coupon's own
        // couponSn must be non-null.
        for (SelectCouponsInfo coupon : presenter.reserveOrder.coupons.grouponCoupons) {
            coupon.isOrderListSelect = coupon.couponSn.equals(response.grouponCouponSn);
        }

        for (SelectCouponsInfo coupon : presenter.reserveOrder.coupons.freeShippingCoupons) {
            coupon.isOrderListSelect = coupon.couponSn.equals(response.freeShippingCouponSn);
        }

        presenter.updateSubmitState();

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.mRootView.showMessage(e.getMessage());
        // Only a ResultException closes the screen. For other errors nothing was copied, so
        // reserveOrder keeps its state from before the request.
        if (e instanceof ResultException) {
            presenter.mRootView.finish();
        } else {
            presenter.updateSubmitState();
        }
    }
}
