/*
 * Turns the two coupon requests into form bodies and returns the MainApi Observables unchanged.
 * Both bodies carry channel 26. The exchange request splits an underscored product name into two
 * fields.
 */
package app.coupon2;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;
import app.di.RequestParams;

import rx.Observable;

import com.beltatro.android_m.entity.BooleanEntity;

import javax.inject.Inject;

import mvp.BasePresenter;

import okhttp3.RequestBody;

/**
 * Builds form-encoded request bodies and sends them through the MainApi of the ApiManager.
 */
public class CouponModelImpl extends BasePresenter<ApiManager, CacheServiceHolder> implements CouponContract.CouponModel {
    @Inject
    public CouponModelImpl(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        super(apiManager, cacheServiceHolder);
    }

    @Override
    public Observable<Object> queryTicketCoupons(String categoryId, String memberType, String flag, String ticketType) {
        // categoryId is sent as categorySid and flag as ticketFlag; the other keys match their
        // parameter names.
        RequestBody body = RequestParams.builder().put("categorySid", categoryId).put("memberType", memberType).put("ticketFlag", flag).put("ticketType", ticketType).put("channel", Integer.valueOf(26)).toFormRequestBody();
        return apiManager.getMainApi().getPointToTicketActivities(body);
    }

    @Override
    public Observable<BooleanEntity> exchangeCoupon(String productName, String memberSid, int needPoint, String memberType, int activityId) {
        RequestParams.RequestParamsBuilder builder = RequestParams.builder();
        // 形如 “名称_前缀” 的商品名拆成 productName 和 prefix 两个参数
        if (productName.contains("_")) {
            // A limit of -1 keeps trailing empty parts, so "2_" gives "2" and "" and memo[1]
            // exists once an underscore is found. A name such as "a_b_c" sends only "a" as
            // productName and "b" as prefix.
            String[] memo = productName.split("_", -1);
            builder.put("productName", memo[0]).put("prefix", memo[1]);
        } else {
            builder.put("productName", productName);
        }
        // The remaining fields follow the name fields, with needPoint and activityId boxed as
        // Integer before they are put.
        RequestBody body = builder.put("memberType", memberType).put("memberSid", memberSid).put("needPoint", Integer.valueOf(needPoint)).put("activityId", Integer.valueOf(activityId)).put("channel", Integer.valueOf(26)).toFormRequestBody();
        return apiManager.getMainApi().changeCoupon(body);
    }
}
