/*
 * Implements the model side of both the order confirmation and the refund screens by forwarding
 * each call to the order service obtained from ServiceManager. No method transforms, caches or
 * validates its argument. Each returns the service's Observable as is, so subscription, threading
 * and error handling are left to the caller. The inherited mServiceManager field is the only state
 * this class reads.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.ConfirmOrderAgainEntity;
import com.beltatro.android_m.entity.ConfirmOrderInitParam;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.entity.RefundApplyEntity;
import com.beltatro.android_m.entity.RefundInfoEntity;
import com.beltatro.android_m.entity.RefundReasonEntity;
import com.beltatro.android_m.entity.RefundReasonNewEntity;
import com.beltatro.android_m.entity.ResponseObj;
import com.beltatro.android_m.vp.order.OrderContract;
import com.beltatro.android_m.vp.refund.RefundContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BaseModel;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 确认订单 相关业务model
 */
@ActivityScope
public class OrderModel extends BaseModel<ServiceManager, CacheManager> implements
        OrderContract.Model, RefundContract.Model {

    public static final int RESULT_PER_PAGE = 10;

    /**
     * The base class keeps both managers, and only the service manager is read in this class.
     */
    @Inject
    public OrderModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Observable<BaseEntity<OrderInitAgainEntity>> initOrder(ConfirmOrderInitParam param) {
        return mServiceManager.getOrderService().initOrder(param);
    }

    @Override
    public Observable<BaseEntity<OrderInitAgainEntity>> advanceConfirmOrder(ConfirmOrderInitParam param) {
        return mServiceManager.getOrderService().advanceConfirmOrder(param);
    }

    @Override
    public Observable<BaseEntity<ConfirmOrderAgainEntity>> confirmOrder(ConfirmOrderInitParam param) {
        return mServiceManager.getOrderService().confirmOrder(param);
    }

    @Override
    public Observable<BaseEntity<String>> applyRefund(RefundApplyEntity entity) {
        return mServiceManager.getOrderService().applyRefund(entity);
    }

    /**
     * The public name differs from the service call it wraps: a refund detail request goes to
     * getRefundInfo with the caller's body untouched.
     */
    @Override
    public Observable<BaseEntity<RefundInfoEntity>> getRefundDetail(RequestBody requestBody) {
        return mServiceManager.getOrderService().getRefundInfo(requestBody);
    }

    /**
     * Unlike most methods here, the result is not wrapped in BaseEntity.
     */
    @Override
    public Observable<RefundReasonEntity> getRefundReason(RequestBody requestBody) {
        return mServiceManager.getOrderService().getRefundReason(requestBody);
    }

    /**
     * Takes no request body at all, unlike getRefundReason, and also returns an unwrapped entity.
     */
    @Override
    public Observable<RefundReasonNewEntity> getRefundReasonNew() {
        return mServiceManager.getOrderService().getRefundReasonNew();
    }


    @Override
    public Observable<BaseEntity<String>> commitExpress(RequestBody body) {
        return mServiceManager.getOrderService().commitExpress(body);
    }

    /**
     * The two codes are passed as separate arguments rather than packed into a request body.
     */
    @Override
    public Observable<BaseEntity<ResponseObj>> trackNoMatch(String shipperCode, String logisticCode) {
        return mServiceManager.getOrderService().trackNoMatch(shipperCode,logisticCode);
    }

    /**
     * Uses the raw BaseEntity type, so no typed payload is available to the caller.
     */
    @Override
    public Observable<BaseEntity> setReturnExpressInfo(RequestBody body) {
        return mServiceManager.getOrderService().setReturnExpressInfo(body);
    }
}
