/*
 * Defines the two contracts of the confirm-order screen. Model has three calls, each taking a
 * ConfirmOrderInitParam and returning an rx Observable of a BaseEntity-wrapped result.
 * ConfirmOrderView is what the presenter drives to render discounts, coupons, activities,
 * addresses and the pay step. The outer class holds no state and only groups these interfaces.
 */
package com.beltatro.android_m.vp.order;

import android.app.Activity;

import com.beltatro.android_m.entity.ConfirmOrderAgainEntity;
import com.beltatro.android_m.entity.ConfirmOrderInitParam;
import com.beltatro.android_m.entity.CouponEntity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.OrderActivityEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.entity.PointActivityBean;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class OrderContract {

    /**
     * All three calls share one parameter type; advanceConfirmOrder and initOrder yield
     * OrderInitAgainEntity, while confirmOrder yields ConfirmOrderAgainEntity.
     */
    public interface Model extends IModel {
        Observable<BaseEntity<OrderInitAgainEntity>> advanceConfirmOrder(ConfirmOrderInitParam param);

        Observable<BaseEntity<ConfirmOrderAgainEntity>> confirmOrder(ConfirmOrderInitParam param);

        Observable<BaseEntity<OrderInitAgainEntity>> initOrder(ConfirmOrderInitParam param);


    }

    public interface ConfirmOrderView extends BaseView {

        void showDiscountInfoAgain(PointActivityBean pointActivityBean);

        void showDiscountInfo(OrderInitAgainEntity entity);

        /**
         * Takes a raw List, so the element type is not checked at compile time; the two-argument
         * overload adds the isCancle2Set flag.
         */
        void setBrandcoupons(List brandcoupons);

        void setBrandcoupons(List brandcoupons, boolean isCancle2Set);

        /**
         * Three overloads: a single activity, an activity plus its candidate list, or a brand
         * coupon bean nested in OrderInitAgainEntity.
         */
        void advanceOrder(OrderActivityEntity activity);

        void advanceOrder(OrderActivityEntity selectedActivity, List<OrderActivityEntity> activitys);

        void advanceOrder(OrderInitAgainEntity.SortProductBean.BrandcouponsBean brandcouponsBean);

        void showActivitys(OrderActivityEntity selectedPromotion, List<OrderActivityEntity> activitys);

        void showPreDetail(OrderInitAgainEntity entity);

        void showCoupon(CouponEntity selectedCoupon, List<CouponEntity> couponList);

        void showDiscountWindow(WheelSelectorWindow popWindow);

        void go2Pay(String orderMasterId, String carriage);

        void backToPrePage(String msg);

        void showListView(String title, Map<String, String> couponsMap, String couponType);

        void showAddress(DeliveryAddressEntity defaultAddress);

        void setDefaultAddress(DeliveryAddressEntity defaultAddress);

        void enableBtn(boolean enable);

        /**
         * Exposes the host Activity to callers that hold only this interface.
         */
        Activity getActivity();
    }

}
