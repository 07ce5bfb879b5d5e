package app.api;

import rx.Observable;

import com.beltatro.android_m.vp.n_order.entity.OrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseCouponsSwitch;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import typeadapter.NoPaymentResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单相关的API
 */
public interface OrderApi {
    /**
     * 结算单生成
     *
     * @return
     */
    @POST("preCart")
    Observable<BaseResponse<ResponseCouponsSwitch>> preCart(@Body RequestOrderInfo orderInfo);

    /**
     * 无需支付回调
     *
     * @return
     */
    @POST("noPaymentCallback")
    Observable<BaseResponse<NoPaymentResult>> noPaymentCallback(@Body Object data);

    /**
     * 提交订单
     *
     * @return
     */
    @POST("confirmOrder")
    Observable<BaseResponse<OrderInfo>> confirmOrder(@Body RequestOrderInfo orderInfo);

    /**
     * 查询是否有预约单
     */
    @POST("getActivity")
    Observable<BaseResponse<ResponseReserveOrderGroupInfo>> getReserveActivity(@Body RequestOrderInfo orderInfo);
}
