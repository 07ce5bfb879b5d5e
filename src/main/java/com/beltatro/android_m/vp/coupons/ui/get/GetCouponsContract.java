/*
 * Defines the three roles of the coupon-claim screen. The View receives paged coupons, the
 * category tabs and claim outcomes. The Model returns Observables for the tabs, a page of coupons
 * and a single claim. IPresenter exposes the claim action. GetCouponsPresenter connects them by
 * reading from the Model and writing results to the View.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import android.support.annotation.StringRes;

import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.commonlibrary.entity.BaseResponseV2;
import com.beltatro.commonlibrary.entity.PageResult;
import com.beltatro.commonlibrary.mvp.BasePageView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import rx.Observable;

/**
 * 领取优惠券
 */
public interface GetCouponsContract {

    interface View extends BasePageView<PointCouponsInfo> {
        /**
         * Called when the tab list is first loaded, after the presenter has marked the first tab
         * as selected.
         */
        void tabs(List<CategoryInfo> tabs);
        /**
         * Success arrives as a string resource id, while failure carries message text taken from
         * the response or from the exception.
         */
        void exchangeSuccess(@StringRes int msg);
        void exchangeFailed(String msg);
    }

    interface Model extends IModel {
        /**
         * 优惠券活动分类
         */
        Observable<BaseResponseV2<List<CategoryInfo>>> getCategoryTabs(String activityType);

        /**
         * 优惠券列表
         */
        Observable<BaseResponseV2<PageResult<PointCouponsInfo>>> getPointCoupons(String activityType,
                                                                                 int page, String memberSid, int labelId);

        /**
         * 领取优惠券
         */
        Observable<BaseResponseV2<PointCouponsInfo>> exchange(String couponSid, String promotionSid, String activityType, String memberSid);
    }

    /**
     * In the presenter, type picks the success message: 1 shows one string and any other value
     * shows the second.
     */
    interface IPresenter {
        /**
         * 兑换
         */
        void exchange(PointCouponsInfo item, int type);
    }

}
