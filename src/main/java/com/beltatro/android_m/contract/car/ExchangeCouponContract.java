package com.beltatro.android_m.contract.car;

import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarTicketInfo;
import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface ExchangeCouponContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<TicketActivityInfo>>> getActivityList(String userId, String parkId,
                                                                           String activityId);

        /**
         * Exchanges points for a parking ticket in a given park and activity; couponType is passed
         * as a string.
         */
        Observable<BaseResponse<CarTicketInfo>> goCarTicket(String userId, String parkId, String carNumber,
                                                            int points, String couponType, String activityId);
    }

    interface View extends BaseView {
        void showTicket(List<TicketActivityInfo> list);

        void showPoints(int points);

        void noPark();

        void disRefresh();

        void enRefresh();

        void showActivityType(String activityType);

        /**
         * Receives the coupon and park names alongside the result so the view can show them.
         */
        void exchangeCouponSuccess(CarTicketInfo ticketInfo, String couponName, String parkName);
    }

    interface Presenter {
        /**
         * These bind calls set the points, car number, park name and activity type that
         * exchangeCoupon and refresh work with.
         */
        void bindPoints(int points);

        void bindCarNumber(String carNumber);

        void bindParkName(String parkName);

        void exchangeCoupon(TicketActivityInfo activity);

        void refresh();

        void bindActivityType(ActivityTypeInfo info);
    }


}
