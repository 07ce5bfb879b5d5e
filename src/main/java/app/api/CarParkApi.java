package app.api;

import rx.Observable;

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

/**
 * 停车API
 */
public interface CarParkApi {

    /**
     * 绑定车牌
     *
     * @param bindCarNumberInfo
     * @return
     */
    @POST("http://backend.example/park/car/bind")
    Observable<BaseResponse<String>> bindCarNumber(@Body RequestBindCarNumberInfo bindCarNumberInfo);

    /**
     * 获取停车券
     *
     * @param requestCarTicketInfo
     * @return
     */
    @POST("http://backend.example/park/car/ticket")
    Observable<BaseResponse<CarTicketInfo>> requestCarTicket(@Body RequestCarTicketInfo requestCarTicketInfo);

    /**
     * 查询停车券
     *
     * @param memberSid
     * @param carNumber
     * @return
     */
    @GET("http://backend.example/park/car/ticket")
    Observable<BaseResponse<List<CarTicketInfo>>> queryCarTickets(@Query("memberSid") String memberSid, @Query("carNumber") String carNumber);

    /**
     * 费用签名接口
     *
     * @param requestMap
     * @return
     */
    @POST("http://backend.example/fee/sign")
    Observable<BaseResponse<OrderSignInfo>> signFee(@Body Map<String, Object> requestMap);

    /**
     * 查询停车券活动列表
     *
     * @param parkSid
     * @param activityTypeSid
     * @param memberSid
     * @return
     */
    @GET("http://backend.example/park/activityList")
    Observable<BaseResponse<List<TicketActivityInfo>>> queryActivityList(@Query("parkSid") String parkSid,
                                                                   @Query("activityTypeSid") String activityTypeSid, @Query("memberSid") String memberSid);

    /**
     * 查询支付结果
     *
     * @param outOrderNo
     * @return
     */
    @GET("http://backend.example/park/fee/paymentStatus")
    Observable<BaseResponse<CarOrderStatusInfo>> queryPaymentStatus(@Query("outOrderNo") String outOrderNo);

    /**
     * 查询停车费用
     *
     * @param carNumber
     * @param memberSid
     * @param parkSid
     * @return
     */
    @GET("http://backend.example/fee/parkFee")
    Observable<BaseResponse<List<CarParkOrderInfo>>> queryParkFee(@Query("carNumber") String
                                                                    carNumber, @Query("memberSid") String memberSid, @Query("parkSid") String parkSid);

    /**
     * 获取场库列表
     *
     * @param shopSid
     * @return
     */
    @GET("http://backend.example/park/parkList")
    Observable<BaseResponse<List<ShopCarParkingInfo>>> queryParkList(@Query("shopSid") String shopSid);


    /**
     * 获取用户车牌
     *
     * @param memberSid
     * @return
     */
    @GET("http://backend.example/car/memberCar")
    Observable<BaseResponse<ParkingLotDetailsInfo>> queryMemberCar(@Query("memberSid") String memberSid);

    /**
     * 获取活动类型
     *
     * @param parkSid
     * @return
     */
    @GET("http://backend.example/park/activityType")
    Observable<BaseResponse<List<ActivityTypeInfo>>> queryActivityTypes(@Query("parkSid") String parkSid);
}
