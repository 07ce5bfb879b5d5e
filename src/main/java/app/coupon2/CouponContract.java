package app.coupon2;

import rx.Observable;

import com.beltatro.android_m.entity.BooleanEntity;
import com.beltatro.android_m.entity.OwnerCouponsEntity;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView;

/**
 * MVP contract for the coupon screen. The view receives coupon lists and exchange outcomes. The
 * model returns Observable streams for both requests.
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
        Observable<Object> queryTicketCoupons(String categorySid, String memberType, String ticketFlag, String ticketType);

        Observable<BooleanEntity> exchangeCoupon(String productName, String memberSid, int needPoint, String memberType, int activityId);
    }

}
