/*
 * Declares the order-confirmation, payment and refund endpoints. getActivityFirstV3,
 * preCartFirstV3 and confirmOrderV3 all send the same ConfirmOrderInitParam body; the first two
 * return OrderInitAgainEntity and the last returns ConfirmOrderAgainEntity. getPaySign and
 * checkPaySign share the {outTradeNo}/{type} path shape plus a caller-built body, while signV2 and
 * checkPayStatus use the payment/ routes, the latter yielding a bare Integer inside
 * BaseResponseV3. The refund calls list reasons, create and modify the refund record, fetch return
 * addresses, upload an image to a caller-supplied URL (which is why uploadImage's @POST() is
 * empty) and match couriers by tracking number.
 */
package app.api;

import rx.Observable;

import com.beltatro.android_m.entity.ConfirmOrderAgainEntity;
import com.beltatro.android_m.entity.ConfirmOrderInitParam;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.entity.OrderStatusEntity;
import com.beltatro.android_m.entity.PayEntity;
import com.beltatro.android_m.entity.PaySignEntity;
import com.beltatro.android_m.entity.RefundApplyEntity;
import com.beltatro.android_m.entity.RefundDetailEntity;
import com.beltatro.android_m.entity.RefundInfoEntity;
import com.beltatro.android_m.entity.RefundReasonEntity;
import com.beltatro.android_m.entity.RefundReasonNewEntity;
import com.beltatro.android_m.entity.ResponseObj;
import com.beltatro.android_m.entity.ReturnAddressEntity;
import com.beltatro.android_m.entity.UploadImageEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.pay.SignEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RefundPayApi {

    String GITHUB_ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";

    /**
     * Relative GET whose two ints become query parameters: id 100 and count 30 produce
     * users?since=100&per_page=30. The result is parsed as a bare list of User objects with no
     * envelope.
     */
    @Headers(GITHUB_ACCEPT_HEADER)
    @GET("users")
    Observable<List<User>> listGithubUsers(@Query("since") int id, @Query("per_page") int count);

    /**
     * 确认订单接口
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("confirmOrderV3")
    Observable<BaseEntity<ConfirmOrderAgainEntity>> confirmOrderV3(@Body ConfirmOrderInitParam jsonRequest);


    /**
     * @param jsonName 接口名+参数
     * @return
     */
    @POST("api/test/order/{jsonName}")
    Observable<BaseEntity<OrderInitAgainEntity>> loadTestOrderInit(@Path("jsonName") String jsonName);

    /**
     * @param jsonName 接口名+参数
     * @return
     */
    @POST("api/test/order/{jsonName}")
    Observable<BaseEntity<ConfirmOrderAgainEntity>> loadTestConfirmOrder(@Path("jsonName") String jsonName);

    /**
     * @param jsonName 接口名+参数
     * @return
     */
    @POST("api/test/order/{jsonName}")
    Observable<BaseEntity<RefundDetailEntity>> loadTestRefundDetail(@Path("jsonName") String jsonName);

    /**
     * @param jsonName 接口名+参数
     * @return
     */
    @POST("api/test/order/{jsonName}")
    Observable<BaseEntity<OrderInitAgainEntity>> loadTestOrderInitAgain(@Path("jsonName") String jsonName);


    /**
     * @param jsonName 接口名+参数
     * @return
     */
    @POST("api/test/order/{jsonName}")
    Observable<BaseEntity<String>> loadTestString(@Path("jsonName") String jsonName);

    /**
     * 订单详情
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("order/orderDetail")
    Observable<PayEntity> getOrderDetail(@Body RequestBody jsonRequest);

    /**
     * 通过订单No 获取支付的状态
     *
     * @return
     */
    @GET("payment/checkPayStatus")
    Observable<BaseResponseV3<Integer>> checkPayStatus(
            @Query("orderNo") String orderNo,
            @Query("payType") int payType
    );



    /**
     * 如果是退货，拿到商家的退货地址
     *
     * @return
     */

    @POST("refund/getAddress/{shopSid}/{channel}/{supplySid}/{brandSid}")
    Observable<BaseEntity<ReturnAddressEntity>> getReturnAddress(
            @Path("shopSid") String shopSid,
            @Path("channel") String channel,
            @Path("supplySid") String supplySid,
            @Path("brandSid") String brandSid);

    /**
     * 获取支付签名
     *
     * @param outTradeNo 订单号
     * @param type       类型
     * @param data       请求体
     * @return
     */
    @POST("pay/getSign/{outTradeNo}/{type}")
    Observable<BaseEntity<PaySignEntity>> getPaySign(
            @Path("outTradeNo") String outTradeNo,
            @Path("type") String type,
            @Body RequestBody data
    );

    /**
     *
     * @param url
     * @param file
     * @return
     */
    @Multipart
    @POST()
    Observable<UploadImageEntity> uploadImage(@Url String url, @Part MultipartBody.Part file);



    /**
     * 拿到支付的参数
     *
     * @return
     */
    @POST("payment/signV2")
    Observable<BaseResponseV3<SignEntity>> signV2(@Body Map<String, Object> paramMap);

    /**
     * 填写退货快递信息
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("refund/modifyRefundInfo")
    Observable<BaseEntity<String>> modifyRefundInfo(@Body RequestBody body);


    /**
     * //查询某条退款记录基本信息
     *
     * @param body
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("refund/getRefundOrderByRefundNo")
    Observable<BaseEntity<RefundInfoEntity>> getRefundInfo(@Body RequestBody body);

    /**
     * 预订单
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("getActivityFirstV3")
    Observable<BaseEntity<OrderInitAgainEntity>> getActivityFirstV3(@Body ConfirmOrderInitParam jsonRequest);

    /**
     * 直接下单
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("preCartFirstV3")
    Observable<BaseEntity<OrderInitAgainEntity>> preCartFirstV3(@Body ConfirmOrderInitParam jsonRequest);


    /**
     * 查询支付状态
     *
     * @param data
     * @return
     */
    @POST("pay/check/{outTradeNo}/{type}")
    Observable<OrderStatusEntity> checkPaySign(
            @Path("outTradeNo") String outTradeNo,
            @Path("type") String type,
            @Body RequestBody data
    );

    /**
     * 获取退货原因的列表
     *
     * @return
     */
    @GET("refund/reasonListNew")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<RefundReasonNewEntity> getRefundReasonsNew();

    /**
     * 获取退货原因的列表
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("refund/reasonList")
    Observable<RefundReasonEntity> refundReasons(@Body RequestBody body);

    /**
     * 提交退货信息
     *
     * @return
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("refund/createRefundOrder")
    Observable<BaseEntity<String>> createRefundOrder(@Body RefundApplyEntity body);

    /**
     * 修改退货信息
     *
     * @param body
     * @return
     */
    @POST("refund/modifyRefundInfo")
    Observable<BaseEntity> modifyRefundInfoRaw(@Body RequestBody body);

    /**
     * 获取快递公司
     *
     * @param id
     * @param trackName
     * @return
     */
    @POST("trackNo/match/{trackNo}")
    Observable<BaseEntity<ResponseObj>> matchTrackNo(@Path("trackNo") String trackNo, @Query("trackName") String trackName);

}
