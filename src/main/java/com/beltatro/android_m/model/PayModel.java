/*
 * Builds the request parameters for payment calls and hands them to the order services held by
 * ServiceManager. Three methods wrap their values in a ShopinRequestParams body and call
 * getOrderService(), while zeroPayCommit sends a plain string map to getNewOrderService(). Results
 * are returned without further handling.
 */
package com.beltatro.android_m.model;

import com.google.gson.JsonObject;
import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.OrderStatusEntity;
import com.beltatro.android_m.entity.PayEntity;
import com.beltatro.android_m.entity.PaySignEntity;
import com.beltatro.android_m.vp.pay.PayContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class PayModel extends BaseModel<ServiceManager, CacheManager> implements PayContract.Model {

    @Inject
    public PayModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Observable<BaseEntity<PaySignEntity>> getPaySign(String orderNoParam, String payMethodParam) {
        // The body carries only what ShopinRequestParams adds by default, while the order number
        // and pay method travel as separate arguments.
        RequestBody requestBody = ShopinRequestParams.build().body();
        return mServiceManager.getOrderService().getPaySign(orderNoParam, payMethodParam, requestBody);
    }

    @Override
    public Observable<OrderStatusEntity> getOrderStatuss(String orderNoParam, String payResultParam) {
        RequestBody requestBody = ShopinRequestParams.build().body();
        return mServiceManager.getOrderService().getOrderStatus(orderNoParam, payResultParam, requestBody);
    }

    @Override
    public Observable<PayEntity> getOrderDetails(String orderNo) {
        // Here the order number goes inside the body under the key orderNo instead of as a
        // separate argument.
        RequestBody requestBody = ShopinRequestParams.build()
                .add("orderNo",orderNo)
                .body();
        return mServiceManager.getOrderService().getOrderDetails(requestBody);
    }

    @Override
    public Observable<BaseResponse<JsonObject>> zeroPayCommit(String orderSid, String memberSid) {
        // The orderSid argument is sent under the key orderNo, and fromSystem is always the fixed
        // string mobile. A HashMap is used, so a null orderSid or memberSid is stored as is.
        Map<String,String> params = new HashMap<>();
        params.put("orderNo", orderSid);
        params.put("memberSid", memberSid);
        params.put("fromSystem", "mobile");
        return mServiceManager.getNewOrderService().zeroPayCommit(params);
    }

}
