package com.beltatro.android_m.vp.refund;

import android.app.Activity;

import com.beltatro.android_m.entity.RefundApplyEntity;
import com.beltatro.android_m.entity.RefundInfoEntity;
import com.beltatro.android_m.entity.RefundReasonEntity;
import com.beltatro.android_m.entity.RefundReasonNewEntity;
import com.beltatro.android_m.entity.RefundResponseEntity;
import com.beltatro.android_m.entity.ResponseObj;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Contract between the refund screens and their data. RefundModule supplies one Model and one
 * View, and the presenter receives both together.
 */
public interface RefundContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void renderReasons(RefundReasonEntity refundReasonEntity);
        void renderReasonsNew(RefundReasonNewEntity refundReasonEntity);
        Activity getOwnerActivity();
        void goToReundList(String refundId);
        void renderDetail(RefundResponseEntity entity);
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        rx.Observable<RefundReasonEntity> getRefundReason(RequestBody params);
        /**
         * Unlike getRefundReason, this variant takes no request parameters.
         */
        rx.Observable<RefundReasonNewEntity> getRefundReasonNew();
        rx.Observable<BaseEntity<String>> applyRefund(RefundApplyEntity requestBody);
        Observable<BaseEntity> setReturnExpressInfo(RequestBody request);
        Observable<BaseEntity<ResponseObj>> trackNoMatch(String trackNo, String company);
        Observable<BaseEntity<String>> commitExpress(RequestBody request);
        Observable<BaseEntity<RefundInfoEntity>> getRefundDetail(RequestBody request);
    }
}
