/*
 * Backs the payment screen's model. Each method builds the parameters for one payment or order
 * request and returns the API's Observable without subscribing to it. Status, detail and signing
 * calls go to the refund-pay API, and the no-payment submission goes to the order API. Parameters
 * travel in three forms: as plain arguments, as a HashMap, or as a JSON RequestBody, matching what
 * each API method accepts.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;

import com.beltatro.android_m.entity.OrderStatusEntity;
import com.beltatro.android_m.entity.PayEntity;
import com.beltatro.android_m.entity.pay.SignEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import app.di.RequestParams;

import app.injection.CacheServiceHolder;

import mvp.BasePresenter;

import typeadapter.NoPaymentResult;

import pay.PayContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class OrderPresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements PayContract.Model {

    @Inject
    public OrderPresenter(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        super(apiManager, cacheServiceHolder);
    }

    @Override
    public Observable<BaseResponseV3<Integer>> requestPayStatus(String orderNo, int payType) {
        return manager.getRefundPayApi().checkPayStatus(orderNo,payType);
    }

    @Override
    public Observable<BaseResponse<NoPaymentResult>> submitPay(String orderNo, String memberSid) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("memberSid", memberSid);
        // fromSystem is the same fixed string on every submission; only orderNo and memberSid vary
        // between calls.
        map.put("fromSystem", "mobile");
        return manager.getOrderApi().noPaymentCallback(map);
    }

    @Override
    public Observable<OrderStatusEntity> requestOrderStatus(String orderNo, String memberSid) {

        // The JSON body carries no fields. orderNo and memberSid reach checkPaySign as separate
        // arguments instead.
        RequestBody body = RequestParams.builder()
                .toJsonRequestBody();

        return manager.getRefundPayApi().checkPaySign(orderNo,memberSid,body);
    }

    @Override
    public Observable<PayEntity> requestPayEntity(String orderNo) {
        RequestBody body = RequestParams.builder()
                .put("orderNo", orderNo)
                .toJsonRequestBody();
        return manager.getRefundPayApi().getOrderDetail(body);
    }

    @Override
    public Observable<BaseResponseV3<SignEntity>> requestSignInfo(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        // payType is fixed at 1 in this map, whereas requestPayStatus takes payType from its
        // caller.
        map.put("payType", 1);
        map.put("orderNo", orderNo);
        return manager.getRefundPayApi().signV2(map);
    }

}
