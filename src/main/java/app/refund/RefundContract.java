/*
 * Defines the two interfaces through which refund logic exchanges data: a view that receives
 * reason lists, refund details and errors, and a model whose methods each return an rx Observable,
 * so results arrive only through subscription.
 */
package app.refund;

import android.app.Activity;

import com.beltatro.android_m.entity.RefundApplyEntity;
import com.beltatro.android_m.entity.RefundInfoEntity;
import com.beltatro.android_m.entity.RefundReasonEntity;
import com.beltatro.android_m.entity.RefundReasonNewEntity;
import com.beltatro.android_m.entity.RefundResponseEntity;
import com.beltatro.android_m.entity.ResponseObj;
import com.beltatro.commonlibrary.entity.BaseEntity;
import mvp.BaseModel;
import mvp.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Contract between the refund screens and their data. RefundExpressModule supplies one Model and one
 * View, and the presenter receives both together.
 */
public interface RefundContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface RefundView extends BaseView {
        void showRefundReasons(RefundReasonEntity refundReasonEntity);
        void showRefundReasonsNew(RefundReasonNewEntity refundReasonEntity);
        /**
         * Hands callers the Android Activity hosting the view, giving them a context without tying
         * them to a concrete screen class.
         */
        Activity getHostActivity();
        void showError(String refundId);
        void showRefundInfo(RefundResponseEntity entity);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface RefundModel extends BaseModel {
        /**
         * Callers must encode the parameters into an okhttp RequestBody themselves.
         */
        rx.Observable<RefundReasonEntity> getRefundReasons(RequestBody params);
        /**
         * Unlike getRefundReasons, this variant takes no request parameters.
         */
        rx.Observable<RefundReasonNewEntity> getRefundReasonsNew();
        /**
         * Takes a typed entity rather than the encoded RequestBody that getRefundStatus,
         * submitRefund and getRefundInfo take.
         */
        rx.Observable<BaseEntity<String>> applyRefund(RefundApplyEntity requestBody);
        /**
         * The raw BaseEntity declares no payload type, so subscribers receive an untyped wrapper.
         */
        Observable<BaseEntity> getRefundStatus(RequestBody request);
        /**
         * Identifies the refund by two plain strings instead of a request body.
         */
        Observable<BaseEntity<ResponseObj>> cancelRefund(String trackNo, String company);
        Observable<BaseEntity<String>> submitRefund(RequestBody request);
        Observable<BaseEntity<RefundInfoEntity>> getRefundInfo(RequestBody request);
    }
}
