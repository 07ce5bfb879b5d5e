package com.beltatro.android_m.api.service;

import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarOrderStatusInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.CarTicketInfo;
import com.beltatro.android_m.entity.car.OrderSignInfo;
import com.beltatro.android_m.entity.car.ParkingLotDetailsInfo;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.android_m.entity.car.request.RequestBindCarNumberInfo;
import com.beltatro.android_m.entity.car.request.RequestCarTicketInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * description：车位查询、车票领取、兑换车票、绑车
 */
public interface CarParkingService {

    //查询店铺车位
    @GET("http://member.shop.example/park/parkList")
    Observable<BaseResponse<List<ShopCarParkingInfo>>> findProductList(@Query("shopSid") String shopSid);

    //查询优惠券类型类型
    @GET("http://member.shop.example/park/activityType")
    Observable<BaseResponse<List<ActivityTypeInfo>>> getActivityTypes(@Query("parkSid") String parkSid);

    //优惠券列表查询
    @GET("http://member.shop.example/park/activityList")
    Observable<BaseResponse<List<TicketActivityInfo>>> getActivityList(@Query("parkSid") String parkSid, @Query("activityTypeSid") String activityTypeSid, @Query("memberSid") String memberSid);

    //车票领取
    @POST("http://member.shop.example/park/car/ticket")
    Observable<BaseResponse<CarTicketInfo>> goCarTicket(@Body RequestCarTicketInfo requestCarTicketInfo);

    //绑车
    @POST("http://member.shop.example/park/car/bind")
    Observable<BaseResponse<String>> bindCar(@Body RequestBindCarNumberInfo requestBindCarNumberInfo);

    //查询会员所有绑定车辆
    @GET("http://member.shop.example/car/memberCar")
    Observable<BaseResponse<ParkingLotDetailsInfo>> getMemberCar(@Query("memberSid") String memberSid);

    //查询停车车票列表
    @GET("http://member.shop.example/park/car/ticket")
    Observable<BaseResponse<List<CarTicketInfo>>> getParkingCarTicket(@Query("memberSid") String memberSid, @Query("carNumber") String carNumber);

    //查询会员车辆费用
    @GET("http://member.shop.example/fee/parkFee")
    Observable<BaseResponse<List<CarParkOrderInfo>>> getParkFee(@Query("carNumber") String carNumber, @Query("memberSid") String memberSid, @Query("parkSid") String parkSid);

    //支付校验
    @GET("http://member.shop.example/park/fee/paymentStatus")
    Observable<BaseResponse<CarOrderStatusInfo>> verifyOrder(@Query("outOrderNo") String sid);

    //支付签名
    @POST("http://member.shop.example/fee/sign")
    Observable<BaseResponse<OrderSignInfo>> sign(@Body Map<String, Object> paramsMap);
}
