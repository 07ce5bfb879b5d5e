package contract;

import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarTicketInfo;
import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import mvp.BaseView;
import rx.Observable;

public interface ExchangeCouponContract {

    interface ExchangeCouponModel {
        Observable<BaseResponse<List<TicketActivityInfo>>> getTicketActivities(String parkSid, String activityTypeSid,
                                                                           String memberSid);

        /**
         * Exchanges points for a parking ticket in a given park and activity; the rule type is
         * passed as an int.
         */
        Observable<BaseResponse<CarTicketInfo>> getCarTicket(String memberSid, String parkSid, String carNumber,
                                                            int ruleType, String outRuleId, String activityId);
    }

    interface ExchangeCouponViewContract extends BaseView {
        void showCoupons(List<TicketActivityInfo> list);

        void showUserLevel(int points);

        void showExchangeFailed();

        void hideRefreshing();

        void showRefreshing();

        void showParkingLotDesc(String desc);

        /**
         * Receives the park and coupon names alongside the result so the view can show them.
         */
        void onExchangeSuccess(CarTicketInfo ticketInfo, String parkName, String couponName);
    }

    interface ExchangeCouponPresenterContract {
        /**
         * These set calls keep the points, car number, park name and activity type that
         * exchangeTicket and refresh work with.
         */
        void setPoints(int points);

        void setCarNumber(String carNumber);

        void setParkName(String parkName);

        void exchangeTicket(TicketActivityInfo activity);

        void refresh();

        void setActivityTypeInfo(ActivityTypeInfo info);
    }


}
