/*
 * Implements the confirm order and refund models as thin pass-throughs to the refund pay API of
 * apiManager; no method changes its arguments or the returned Observable. Callers build the
 * RequestBody objects themselves.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;
import app.refund.RefundContract;

import com.beltatro.android_m.entity.ConfirmOrderAgainEntity;
import com.beltatro.android_m.entity.ConfirmOrderInitParam;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.entity.RefundApplyEntity;
import com.beltatro.android_m.entity.RefundInfoEntity;
import com.beltatro.android_m.entity.RefundReasonEntity;
import com.beltatro.android_m.entity.RefundReasonNewEntity;
import com.beltatro.android_m.entity.ResponseObj;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;

import javax.inject.Inject;

import mvp.BasePresenter;

import okhttp3.RequestBody;

import confirmorder.ConfirmOrderContract;

@ActivityScope
public class RefundPresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements ConfirmOrderContract.ConfirmOrderModel, RefundContract.RefundModel {

    public static final int PAGE_SIZE = 10;

    @Inject
    public RefundPresenter(ApiManager apiService, CacheServiceHolder manager) {
        super(apiService, manager);
    }

    @Override
    public Observable<BaseEntity<OrderInitAgainEntity>> initOrder(ConfirmOrderInitParam orderInitParam) {
        // initOrder, refreshOrderInit and submitOrderParam all pass ConfirmOrderInitParam on
        // unchanged and differ only in endpoint; this one uses preCartFirstV3.
        return apiManager.getRefundPayApi().preCartFirstV3(orderInitParam);
    }

    @Override
    public Observable<BaseEntity<ConfirmOrderAgainEntity>> submitOrderParam(ConfirmOrderInitParam param) {
        // Confirms the order through confirmOrderV3 and returns ConfirmOrderAgainEntity rather
        // than the init entity.
        return apiManager.getRefundPayApi().confirmOrderV3(param);
    }

    /**
     * Takes the same ConfirmOrderInitParam as initOrder but calls a separate endpoint.
     */
    @Override
    public Observable<BaseEntity<OrderInitAgainEntity>> refreshOrderInit(ConfirmOrderInitParam orderInitParam) {
        return apiManager.getRefundPayApi().getActivityFirstV3(orderInitParam);
    }

    @Override
    public Observable<RefundReasonNewEntity> getRefundReasonsNew() {
        return apiManager.getRefundPayApi().getRefundReasonsNew();
    }

    @Override
    public Observable<BaseEntity> getRefundStatus(RequestBody body) {
        // Posts the body to modifyRefundInfoRaw and yields an untyped BaseEntity, unlike
        // submitRefund, which calls modifyRefundInfo and expects a String payload.
        return apiManager.getRefundPayApi().modifyRefundInfoRaw(body);
    }

    @Override
    public Observable<BaseEntity<RefundInfoEntity>> getRefundInfo(RequestBody body) {
        // Refund details come back typed as RefundInfoEntity for the body given.
        return apiManager.getRefundPayApi().getRefundInfo(body);
    }

    @Override
    public Observable<BaseEntity<String>> applyRefund(RefundApplyEntity refundApplyEntity) {
        // The refund application entity is sent as is to createRefundOrder; the result data is a
        // String.
        return apiManager.getRefundPayApi().createRefundOrder(refundApplyEntity);
    }

    @Override
    public Observable<BaseEntity<ResponseObj>> cancelRefund(String pid, String cancelReason) {
        // pid and cancelReason are passed straight to matchTrackNo, in that order.
        return apiManager.getRefundPayApi().matchTrackNo(pid, cancelReason);
    }

    @Override
    public Observable<RefundReasonEntity> getRefundReasons(RequestBody body) {
        // This reasons call needs a caller-built body, while getRefundReasonsNew takes no
        // arguments.
        return apiManager.getRefundPayApi().refundReasons(body);
    }

    @Override
    public Observable<BaseEntity<String>> submitRefund(RequestBody body) {
        return apiManager.getRefundPayApi().modifyRefundInfo(body);
    }

}
