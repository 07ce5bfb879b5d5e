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
        ResponseCouponsSwitch response = orderCoupons.data;
        OrderConfirmPresenter.getReserveOrder(presenter).subPoint = response.subPoint;
        OrderConfirmPresenter.getReserveOrder(presenter).point = response.point;

        OrderConfirmPresenter.getReserveOrder(presenter).resetSendCost(response.sendCost);
        OrderConfirmPresenter.getReserveOrder(presenter).resetCouponSendCost(response.couponSendCost);
        OrderConfirmPresenter.getReserveOrder(presenter).totalMoney = response.totalMoney;
        OrderConfirmPresenter.getReserveOrder(presenter).discountMoney = response.discountMoney;

        for (SelectCouponsInfo coupon : OrderConfirmPresenter.getReserveOrder(presenter).coupons.availableCoupons) {
            coupon.isOrderListSelect = response.usedCoupon.contains(coupon.couponSn);
        }

        for (SelectCouponsInfo coupon : OrderConfirmPresenter.getReserveOrder(presenter).coupons.grouponCoupons) {
            coupon.isOrderListSelect = coupon.couponSn.equals(response.grouponCouponSn);
        }

        for (SelectCouponsInfo coupon : OrderConfirmPresenter.getReserveOrder(presenter).coupons.freeShippingCoupons) {
            coupon.isOrderListSelect = coupon.couponSn.equals(response.freeShippingCouponSn);
        }

        OrderConfirmPresenter.refreshSubmitState(presenter);

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        OrderConfirmPresenter.getRootView8(presenter).showMessage(e.getMessage());
        if (e instanceof ResultException) {
            OrderConfirmPresenter.getRootView9(presenter).showMessage(e.getMessage());
            OrderConfirmPresenter.getRootView10(presenter).finish();
        } else {
            OrderConfirmPresenter.refreshSubmitState(presenter);
        }
    }
}
