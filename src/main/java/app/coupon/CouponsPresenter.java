/*
 * Implements the model side of three coupon contracts by turning each call into a request on the
 * coupon API from the injected ApiManager. Every method only builds and returns an Observable, so
 * nothing is sent until a caller subscribes, and the caller's observer handles the result. Request
 * bodies are built with RequestEntity's put chain and finished with build().
 */
package app.coupon;

import app.coupons.get.GetCouponsContract;

import app.coupons.mycoupons.MyCouponsMainContract;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import rx.Observable;

import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BasePageResult;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.BaseResponseV3;
import com.beltatro.commonlibrary.entity.RequestEntity;

import java.util.List;

import javax.inject.Inject;

import mvp.BasePresenter;

import app.coupons.mycoupons.MyCouponsContract;

@ActivityScope
public class CouponsPresenter extends BasePresenter<ApiManager, CacheServiceHolder>
        implements GetCouponsContract.Model, MyCouponsMainContract.Model, MyCouponsContract.Model {

    /**
     * Dagger builds this through the injectable constructor, and CouponsPresenterFactory calls the
     * same constructor with values from its providers.
     */
    @Inject
    public CouponsPresenter(ApiManager model, CacheServiceHolder data) {
        super(model, data);
    }

    @Override
    public Observable<BaseResponseV3<BasePageResult<PointCouponsInfo>>> getPointCoupons(String categoryId, int page, String memberSid, int couponSort) {
        // getPointCoupons takes couponSort before page, then a fixed 20 and the app channel.
        return apiManager.getCouponApi().getPointCoupons(categoryId, couponSort, page, 20, "app");
    }

    @Override
    public Observable<BaseResponseV3<PointCouponsInfo>> exchangeCoupon(String couponSid, String promotionId, String categoryId, String memberSid) {
        // The body renames the arguments: categoryId is sent as activityType and promotionId as
        // activitySid, and the channel "app" is passed as a separate argument.
        return apiManager.getCouponApi().exchangePointCoupon(RequestEntity.create().put("activityType", categoryId).put("activitySid", promotionId)
                .put("couponSid", couponSid).build(), "app");
    }

    @Override
    public Observable<BaseResponse<List<MyCouponsInfo>>> fetchCoupons(String memberSid, String category) {
        // The category argument is sent under the key itemUseStatus, along with the member and a
        // fixed "app" channel.
        return apiManager.getCouponApi().queryMyCoupons(RequestEntity.create()
                .put("channel", "app")
                .put("memberSid", memberSid)
                .put("itemUseStatus", category)
                .build());
    }

    @Override
    public Observable<BaseResponseV3<List<CategoryInfo>>> getCategories(String categoryId) {
        // Unlike the other calls, this one passes the channel as upper-case "APP".
        return apiManager.getCouponApi().getCouponCategories(categoryId, "APP");
    }
}
