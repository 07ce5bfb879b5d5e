package contract;

import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.MemberInfo;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import mvp.BaseView;
import rx.Observable;

public interface ParkingContract {

    interface Model {
        /**
         * The argument order is carNumber, memberSid, parkSid, as the fee query takes them.
         */
        Observable<BaseResponse<List<CarParkOrderInfo>>> getCarParkOrders(String carNumber, String memberSid, String parkSid);

        Observable<BaseResponse<GroupCarMemberTicketInfo>> getGroupCarMemberTickets(String memberSid, String parkSid);
    }

    interface View extends BaseView {
        void showExchangeFailed();

        void showCarStatus(List<CarInfo> list);

        void openPayment(String shopSid, String plateNumber, CarParkOrderInfo info);

        /**
         * Carries the activity type, points, plate number and park name that the exchange coupon
         * screen needs.
         */
        void openExchangeCoupon(ActivityTypeInfo activityType, int points, String plateNumberID, String parkingID);

        void showParkingName(ShopCarParkingInfo info);

        /**
         * Takes the member info and the local user together so both can be shown at once.
         */
        void showMemberInfo(MemberInfo memberInfo, UserEntity userEntity);

        void showCertificate(ActivityTypeInfo info);

        void hideCertificate();

        void hideRefreshing();

        void showRefreshing();
    }

    interface Presenter {
        void loadTicketInfo();

        void showTicketDialog();

        /**
         * The plate the user chose decides which order is paid.
         */
        void showCarOrder(String carNumber);

        void showParkingInfo(ShopCarParkingInfo entity);
    }


}
