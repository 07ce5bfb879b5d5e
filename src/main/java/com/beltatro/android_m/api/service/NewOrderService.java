package com.beltatro.android_m.api.service;

import com.google.gson.JsonObject;
import com.beltatro.android_m.vp.n_order.entity.OrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseCouponsSwitch;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @title: 新订单-API
 */
public interface NewOrderService {

    //下单参数前置校验
    @POST("getActivity")
    Observable<BaseResponse<ResponseReserveOrderGroupInfo>> getActivity(@Body RequestOrderInfo requestOrderInfo);

    //结算前置接口
    @POST("preCart")
    Observable<BaseResponse<ResponseCouponsSwitch>> preCart(@Body RequestOrderInfo requestOrderInfo);

    //下单
    @POST("confirmOrder")
    Observable<BaseResponse<OrderInfo>> confirmOrder(@Body RequestOrderInfo requestOrderInfo);

    //0元购付款后回调结果
    @POST("noPaymentCallback")
    Observable<BaseResponse<JsonObject>> zeroPayCommit(@Body Object paramsMap);

}
