/*
 * Loads pages of point coupons and handles coupon exchange for the screen. Each page request first
 * makes sure categories are loaded, marks the first one selected and shows them, then asks the
 * model for coupons sorted by the selected category's value. A coupon click sends an exchange
 * request, tracks a successful one and hands the result to CouponGetSubscriber. Categories are
 * cached in a field after a non-null load; categoryId is shared by both requests and must be set
 * through setCategorySid before loading.
 */
package app.coupons.get;

import app.coupons.presenter.PagePresenter;
import app.shop.ui.UserSession;
import com.beltatro.android_m.track.TrackUtils;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;

import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BasePageResult;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class GetCouponsPresenter extends PagePresenter<GetCouponsContract.Model,GetCouponsContract.ContractView,PointCouponsInfo>  implements GetCouponsContract.CouponClickListener{
  /**
   * Set through setCategorySid and sent with both the category request and every coupon and
   * exchange request.
   */
  public String categoryId;
  public final String memberSid;
  public List<CategoryInfo> categories;

  @Inject
  public GetCouponsPresenter() {
    // Reads the member id once at construction, so a user change later does not reach this
    // presenter.
    memberSid = UserSession.getCurrentUser().getMemberSid();
  }

  // Root view accessors used by CouponGetSubscriber
  public static GetCouponsContract.ContractView getSuccessView(GetCouponsPresenter presenter) {
    return presenter.mRootView;
  }

  public static GetCouponsContract.ContractView getDataView(GetCouponsPresenter presenter) {
    return presenter.mRootView;
  }

  public static GetCouponsContract.ContractView getEmptyView(GetCouponsPresenter presenter) {
    return presenter.mRootView;
  }

  public static GetCouponsContract.ContractView getErrorView(GetCouponsPresenter presenter) {
    return presenter.mRootView;
  }

  public static GetCouponsContract.ContractView getFailureView(GetCouponsPresenter presenter) {
    return presenter.mRootView;
  }

  public static GetCouponsContract.ContractView getExceptionView(GetCouponsPresenter presenter) {
    return presenter.mRootView;
  }

  /**
   * The category response only gates the coupon request; after a 300 ms delay the flatMap ignores
   * it and asks for coupons with the current selection.
   */
  @Override public Observable<BaseResponseV3<BasePageResult<PointCouponsInfo>>> createObservable(int page) {
    return loadCategories().delay(300L,TimeUnit.MILLISECONDS)
            .flatMap(response-> {
              return mModel.getPointCoupons(categoryId,page,memberSid,selectedCategoryValue());
            });
  }

  private Observable<BaseResponseV3<List<CategoryInfo>>> loadCategories() {
    // The cached list is reused, so the first-item selection and showCategories run only on the
    // first successful load.
    if(categories != null) return Observable.just(BaseResponseV3.cache(categories));
    return mModel.getCategories(categoryId).observeOn(AndroidSchedulers.mainThread())
            .doOnNext(response->{
              // When the response has no data, categories stays null and the next page request
              // loads categories again.
              categories = response.getData();
              if(categories == null) return;
              // Example: with three categories, index 0 gets true and indexes 1 and 2 get false.
              for (int i = 0; i < categories.size(); i++) {
                categories.get(i).isSelected = i == 0;
              }
              mRootView.showCategories(categories);
            });
  }

  private int selectedCategoryValue() {
    // -1 is returned both when no categories exist and when none is marked selected.
    if(categories == null || categories.size() == 0) return -1;
    for (CategoryInfo category : categories) {
      if(category.isSelected) return category.value;
    }
    return -1;
  }

  /**
   * Sends the exchange with the tapped coupon's ids, showing the loading indicator while the
   * request runs. The subscription is registered through addSubscrebe, and results go to
   * CouponGetSubscriber with the original info so its count can be updated.
   */
  @Override public void onCouponClicked(PointCouponsInfo info,int type) {
    addSubscrebe(mModel.exchangeCoupon(info.couponSid,info.promotionSid,categoryId,memberSid)
                       .doOnNext(response->{
                         PointCouponsInfo bean = info;
                         if(response.isSuccess()){
                           // When the server returns a coupon, tracking uses it; otherwise it uses
                           // the tapped item.
                           if(response.getData() != null) bean = response.getData();
                           TrackMap map = TrackMap.create().add("coupons_id", bean.couponSid);

                           // The alias name wins over the plain name whenever it is non-null.
                           String couponName = bean.couponAliasName == null? bean.couponName : bean.couponAliasName;
                           TrackUtils.track("get_coupons", map.add("coupons_name", couponName).add("coupons_price", bean.faceValue).add("get_method", bean.couponCenterItemType));
                         }
                       })
                       .observeOn(AndroidSchedulers.mainThread())
                       .doOnSubscribe(()->mRootView.showLoading())
                       .doOnTerminate(()->mRootView.hideLoading())
                       .doAfterTerminate(()->mRootView.hideLoading())
                       .subscribe(new CouponGetSubscriber(this,dataSource,type,info)));
  }

  /**
   * Call this before loading so both the category and coupon requests carry the right id.
   */
  public void setCategorySid(String categorySid) {
    categoryId = categorySid;
  }
}
