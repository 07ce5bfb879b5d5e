/*
 * Declares the coupon endpoints as Retrofit methods returning RxJava Observables, and each request
 * is sent only when its Observable is subscribed. Relative paths resolve against the base URL of
 * the Retrofit instance that builds the interface. The points-center calls use the BaseResponseV3
 * envelope and carry a channel header, while the personal coupon list uses BaseResponse with a
 * free-form map body.
 */
package app.api;

import rx.Observable;

import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.commonlibrary.entity.BasePageResult;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Path values fill the template in order: categoryId "A", ticketStyle 1, pageNum 2 and pageSize 10
 * give coupon/center/A/1/2/10. A null path value makes Retrofit throw.
 */
public interface CouponApi {

    /**
     * 获取积分优惠券中心
     *
     * @param categoryId
     * @param ticketStyle
     * @param pageNum
     * @param pageSize
     * @param channel
     * @return
     */
    @GET("coupon/center/{activityType}/{brandBenefitsLabel}/{pageNum}/{pageSize}")
    Observable<BaseResponseV3<BasePageResult<PointCouponsInfo>>> getPointCoupons(@Path("activityType") String categoryId,
                                                                           @Path("brandBenefitsLabel") int ticketStyle, @Path("pageNum") int pageNum, @Path("pageSize") int pageSize,
                                                                           @Header("channel") String channel);

    /**
     * 获取积分优惠券类别
     *
     * @param ticketType
     * @param channel
     * @return
     */
    @GET("coupon/center/tab/{activityType}")
    Observable<BaseResponseV3<List<CategoryInfo>>> getCouponCategories(@Path("activityType") String ticketType,
                                                                 @Header("channel") String channel);


    /**
     * 我的优惠券
     * @param params
     * @return
     */
    @POST("myCoupons")
    Observable<BaseResponse<List<MyCouponsInfo>>> queryMyCoupons(@Body Map<String, Object> params);


    /**
     * 积分兑券
     * @param params
     * @param channel
     * @return
     */
    @POST("coupon/center/exchange")
    Observable<BaseResponseV3<PointCouponsInfo>> exchangePointCoupon(@Body Map<String, Object> params, @Header("channel") String channel);

}
