package com.beltatro.android_m.contract.car;

import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.MemberInfo;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface ParkingLotContract {

    interface Model extends IModel {
        /**
         * The argument order is parkId, carNumber, token. PaymentContract.Model.getOrder takes
         * carNumber, userId, parkId instead.
         */
        Observable<BaseResponse<List<CarParkOrderInfo>>> getOrder(String parkId, String carNumber, String token);

        Observable<BaseResponse<GroupCarMemberTicketInfo>> getGroupMemberCarTicket(String orderId, String token);
    }

    interface View extends BaseView {
        void showBindCarDialog();

        void showCarList(List<CarInfo> list);

        void goPayment(String ticket, String userId, CarParkOrderInfo info);

        /**
         * Carries the activity type, points, park name and id that the exchange coupon screen
         * needs.
         */
        void go2ExchangeCoupon(ActivityTypeInfo activityType, int points, String parkName, String parkId);

        void showParkingLotInfo(ShopCarParkingInfo info);

        /**
         * Takes the member info and the local user together so both can be shown at once.
         */
        void showUserInfo(MemberInfo memberInfo, UserEntity userEntity);

        void showActivity(ActivityTypeInfo info);

        void hideActivity();

        void disRefresh();

        void enRefresh();
    }

    interface Presenter {
        void getParkingLotDetails();

        void go2ExchangeCoupon();

        /**
         * The ticket type chosen by the user decides which payment goes ahead.
         */
        void payment(String tcketType);

        void bindParkingEntity(ShopCarParkingInfo entity);
    }


}
