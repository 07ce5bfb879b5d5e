/*
 * Declares the contract among the pay screen's presenter, view and model. The view receives
 * results (payment signature, order details, timeout, order status, errors) and can enable or
 * disable input. The model exposes four Rx Observables, for the signature, order details, order
 * status and the zero-amount payment notice. PayPresenter subscribes to these observables and
 * forwards their results to the view methods.
 */
package com.beltatro.android_m.vp.pay;

import com.google.gson.JsonObject;
import com.beltatro.android_m.entity.OrderStatusEntity;
import com.beltatro.android_m.entity.PayEntity;
import com.beltatro.android_m.entity.PaySignEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import rx.Observable;

public interface PayContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

    interface View extends BaseView {
        /**
         * payType is the value the presenter was asked for, passed back unchanged so the view
         * knows which payment method the signature belongs to.
         */
        void renderPaySign(PaySignEntity entity, String payType);

        void renderList( PayEntity response);

        void renderOverTime();

        /**
         * PayPresenter passes either the status from an order-status response or the literal "1"
         * after a zero-amount payment succeeds.
         */
        void renderOrderStatus(String status);

        void renderError();

        void loadWrong();
        /**
         * PayPresenter.zeroPayCommit calls this with false after success and with true after
         * failure.
         */
        void setEnabled(boolean isClickable);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * 获取订单交易签名
         * @param orderSid 订单sid
         * @param payType 支付方式
         */
        Observable<BaseEntity<PaySignEntity>> getPaySign(String orderSid, String payType);

        /**
         * 获取订单详情
         * @param orderSid 订单sid
         */
        Observable<PayEntity> getOrderDetails(String orderSid);

        /**
         * 订单状态
         *
         * @param orderSid 订单sid
         */
        Observable<OrderStatusEntity> getOrderStatuss(String orderSid, String payType);

        /**
         * 0元支付通知
         *
         * @param orderSid 订单sid
         * @param memberSid 用户sid
         */
        Observable<BaseResponse<JsonObject>> zeroPayCommit(String orderSid, String memberSid);
    }
}
