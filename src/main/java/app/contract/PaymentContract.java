package app.contract;

import com.beltatro.android_m.entity.car.CarOrderStatusInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.OrderSignInfo;
import com.beltatro.android_m.entity.car.group.GroupPaymentCarInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import mvp.BaseView;
import rx.Observable;

public interface PaymentContract {

    interface Model {
        Observable<BaseResponse<GroupPaymentCarInfo>> getGroupPaymentCars(String carNumber, String memberSid, String parkSid);

        Observable<BaseResponse<CarOrderStatusInfo>> getCarOrderStatus(String outOrderNo);

        /**
         * payType is an int here, while navigateToPaySuccess reports a long time.
         */
        Observable<BaseResponse<OrderSignInfo>> createOrderSign(String memberSid, String carNumber, int payType, String parkSid, String ticketSid);

        /**
         * The argument order is carNumber, memberSid, parkSid, as in ParkingContract.Model.
         */
        Observable<BaseResponse<List<CarParkOrderInfo>>> getCarParkOrders(String carNumber, String memberSid, String parkSid);
    }

    interface View extends BaseView {
        void showOrderInfo(CarParkOrderInfo info);

        void showTickets(List<CarParkOrderInfo.Ticket> list);

        void navigateToPaySuccess(long outTime);

        void showDataError();

        /**
         * Receives the signed order data needed to start a WeChat payment.
         */
        void startWechatPay(OrderSignInfo info);

        void close();
    }

    interface Presenter {
        /**
         * setCarInfo must come before checkPaymentStatus, submitPayment or queryCarOrder, which
         * work on the bound order.
         */
        void setCarInfo(String parkSid, String carNumber, CarParkOrderInfo info);

        void checkPaymentStatus();

        void submitPayment();

        void queryCarOrder();
    }


}
