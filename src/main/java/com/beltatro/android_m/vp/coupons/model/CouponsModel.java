/*
 * Sends coupon-screen requests to the coupon service from the injected ServiceManager and returns
 * each response as an RxJava Observable for presenters to subscribe to. One activity-scoped class
 * fills the Model role of three contracts: claiming coupons, the my-coupons main screen and the
 * my-coupons list. Each method looks up the service through mServiceManager and keeps no state of
 * its own, so the activity type, page, tab label and member id all arrive as arguments.
 */
package com.beltatro.android_m.vp.coupons.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsContract;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsContract;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.BaseResponseV2;
import com.beltatro.commonlibrary.entity.PageResult;
import com.beltatro.commonlibrary.entity.RequestEntity;
import com.beltatro.commonlibrary.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 优惠券 Model
 */
@ActivityScope
public class CouponsModel extends BaseModel<ServiceManager, CacheManager>
        implements GetCouponsContract.Model, MyCouponsMainContract.Model, MyCouponsContract.Model {

    @Inject
    public CouponsModel(ServiceManager serviceManager, CacheManager cacheManager) {
        // Passes both managers to BaseModel; the methods below use only mServiceManager.
        super(serviceManager, cacheManager);
    }

    /**
     * 获取积分优惠券
     */
    @Override
    public Observable<BaseResponseV2<PageResult<PointCouponsInfo>>> getPointCoupons(String activityType, int page, String memberSid, int labelId) {
        // Requests one page of point coupons. The page number comes unchanged from the presenter,
        // which asks for 1 on refresh. labelId is the selected tab's value, or -1 when no tab is
        // selected. The channel is fixed to "APP", and 20 is a fixed argument next to the page.
        return mServiceManager.getNewCouponsService().getPointCouponsV2(activityType,
                20, page, memberSid, "APP", "", "", labelId);
    }

    @Override
    public Observable<BaseResponseV2<List<CategoryInfo>>> getCategoryTabs(String activityType) {
        return mServiceManager.getNewCouponsService().getPointTab(activityType);
    }

    /**
     * 领券
     */
    @Override
    public Observable<BaseResponseV2<PointCouponsInfo>> exchange(String couponSid,
                                                                 String promotionSid, String activityType, String memberSid) {
        // Builds the claim body as key/value pairs. The promotionSid argument is sent under the
        // key activitySid, so callers pass the coupon's promotion id in that position.
        return mServiceManager.getNewCouponsService()
                .sendCouponsV2(RequestEntity.create()
                        .put("channel", "APP")
                        .put("memberSid", memberSid)
                        .put("activityType", activityType)
                        .put("activitySid", promotionSid)
                        .put("couponSid", couponSid)
                        .build());
    }

    /**
     * 我的优惠券
     */
    @Override
    public Observable<BaseResponse<List<MyCouponsInfo>>> myCoupons(String memberSid, String type) {
        // The type argument is sent as itemUseStatus; the model neither checks nor maps it.
        return mServiceManager.getNewCouponsService().myCoupons(RequestEntity.create()
                .put("channel", "APP")
                .put("memberSid", memberSid)
                .put("itemUseStatus", type)
                .build());
    }

}
