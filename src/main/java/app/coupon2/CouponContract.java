package app.coupon2;

import Yh.la_2;

import com.beltatro.android_m.entity.BooleanEntity;
import com.beltatro.android_m.entity.OwnerCouponsEntity;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView;

/**
 * MVP contract for the coupon screen. The view receives coupon lists and exchange outcomes. The
 * model returns la_2 streams for both requests.
 */
public interface CouponContract {

    interface CouponView extends BaseView {
        /**
         * queryKey tells the view which query this list answers.
         */
        void showCoupons(List<OwnerCouponsEntity> couponsEntities, String queryKey);

        void showExchangeResult(boolean exchangeResult, String errorMessage);
    }

    interface CouponModel extends BaseModel {
        la_2<Object> queryTicketCoupons(String categorySid, String memberType, String ticketFlag, String ticketType);

        la_2<BooleanEntity> exchangeCoupon(String productName, String memberSid, int needPoint, String memberType, int activityId);
    }

}
