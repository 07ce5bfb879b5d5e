package com.beltatro.android_m.contract.car;

import com.beltatro.android_m.entity.car.CarOrderStatusInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.OrderSignInfo;
import com.beltatro.android_m.entity.car.group.GroupPaymentCarInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface PaymentContract {

    interface Model extends IModel {
        Observable<BaseResponse<GroupPaymentCarInfo>> getOrderInfo(String orderId, String ticket, String activityId);

        Observable<BaseResponse<CarOrderStatusInfo>> verifyOrder(String orderId);

        /**
         * price is an int here, while paymentSuccess reports a long amount.
         */
        Observable<BaseResponse<OrderSignInfo>> sign(String userId, String orderId, int price, String ticket, String couponId);

        /**
         * The argument order is carNumber, userId, parkId, which differs from
         * ParkingLotContract.Model.getOrder.
         */
        Observable<BaseResponse<List<CarParkOrderInfo>>> getOrder(String carNumber, String userId, String parkId);
    }

    interface View extends BaseView {
        void loadOrder(CarParkOrderInfo info);

        void loadTicket(List<CarParkOrderInfo.Ticket> list);

        void paymentSuccess(long budgetOutAmount);

        void showOtherPayment();

        /**
         * Receives the signed order data needed to start a WeChat payment.
         */
        void payWx(OrderSignInfo info);

        void close();
    }

    interface Presenter {
        /**
         * bindData must come before verifyOrder, payment or refreshOrder, which work on the bound
         * order.
         */
        void bindData(String carNumber, String userId, CarParkOrderInfo info);

        void verifyOrder();

        void payment();

        void refreshOrder();
    }


}
