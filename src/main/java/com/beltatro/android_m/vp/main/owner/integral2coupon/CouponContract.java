/*
 * View and model contracts for the points-to-coupon screen. The model returns observables for
 * listing exchange activities and for redeeming one. The view receives the loaded list together
 * with its category id, plus the result of a redemption.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import com.beltatro.android_m.entity.BooleanEntity;
import com.beltatro.android_m.entity.OwnerCouponsEntity;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface CouponContract {
    interface View extends BaseView {
        void ticketLoaded(List<OwnerCouponsEntity> list, String curr);

        void changeCoupon(boolean success, String desc);
    }

    interface Model extends IModel {
        Observable<Object> getAllPointToTicketActivity(String sid, String isVip, String generalActivity, String privileges);

        Observable<BooleanEntity> changeCoupon(String productName, String memberSid, int needPoint, String memberType, int activityId);

    }
}
