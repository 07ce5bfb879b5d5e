/*
 * Defines the get-coupons screen as a paged view of PointCouponsInfo plus category and toast
 * methods, a model that returns RxJava observables for coupons, categories and exchange, and a
 * click callback. GetCouponsPresenter implements the callback and links model to view.
 */
package app.coupons.get;

import mvp.BaseModel;
import mvp.PageView;

import rx.Observable;

import android.support.annotation.StringRes;

import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.commonlibrary.entity.BasePageResult;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.List;

/**
 * Contract for the get-coupons screen: ContractView is the UI and Model is the data side.
 */
public interface GetCouponsContract {
  interface ContractView extends PageView<PointCouponsInfo> {

    void showCategories(List<CategoryInfo> categoryInfos);
    void showToastRes(@StringRes int messageRes);
    void showToast(String message);
  }

  interface Model extends BaseModel {

    /**
     * The presenter passes the selected category's value as couponSort, or -1 when nothing is
     * selected.
     */
    Observable<BaseResponseV3<BasePageResult<PointCouponsInfo>>> getPointCoupons(String categoryId,int page, String memberSid,int couponSort);

    Observable<BaseResponseV3<List<CategoryInfo>>> getCategories(String categoryId);

    Observable<BaseResponseV3<PointCouponsInfo>> exchangeCoupon(String couponSid, String promotionId, String categoryId, String memberSid);
  }

  interface CouponClickListener {
    /**
     * type is passed unchanged to CouponGetSubscriber, where 1 selects the exchange-success
     * message.
     */
    void onCouponClicked(PointCouponsInfo info, int type);
  }
}
