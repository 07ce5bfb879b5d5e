/*
 * Retrofit API for coupons: it lists the member's coupons, pages through the coupon-center
 * catalog, loads the catalog's category tabs and claims a coupon. The first call uses a path
 * relative to the client's base URL, while the others carry absolute URLs that replace that base.
 */
package com.beltatro.android_m.api.service;

import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.BaseResponseV2;
import com.beltatro.commonlibrary.entity.PageResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 新优惠券页面接口
 */

public interface NewCouponsService {
    /**
     * The map becomes the request body through whichever converter the Retrofit instance was built
     * with.
     */
    @POST("myCoupons")
    Observable<BaseResponse<List<MyCouponsInfo>>> myCoupons(@Body Map<String, Object> paramsMap);

    //领券中心接口
    @GET("https://coupon.shop.example:8070//market-center/members/coupons/v2")
    Observable<BaseResponseV2<PageResult<PointCouponsInfo>>> getPointCouponsV2(@Query("activityType") String activityType, @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("memberSid") String memberSid, @Query("channel") String channel, @Query("promotionSid") String promotionSid, @Query("couponSid") String couponSid, @Query("brandBenefitsLabel") int brandBenefitsLabel);

    /**
     * The fixed resource=APP query stays in the path, and Retrofit appends activityType after it,
     * giving ...?resource=APP&activityType=value.
     */
    @GET("https://coupon.shop.example:8070//market-center/members/coupons/brandBenefitsLabel/v1" + "?resource=APP")
    Observable<BaseResponseV2<List<CategoryInfo>>> getPointTab(@Query("activityType") String activityType);

    @POST("https://coupon.shop.example:8070//market-center/members/coupons/v1")
    Observable<BaseResponseV2<PointCouponsInfo>> sendCouponsV2(@Body Map<String, Object> paramsMap);

}
