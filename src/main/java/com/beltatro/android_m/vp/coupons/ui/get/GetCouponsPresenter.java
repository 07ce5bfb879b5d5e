/*
 * Runs the coupon-claim screen: it loads the category tabs once, pages coupons for the selected
 * tab through the base paging flow, and claims single coupons on request. Every page load goes
 * through getCategoryTabs first, so the tabs are fetched on the first load and served from the
 * tabs field afterwards. activityType must be set before the first load or claim, because every
 * Model call sends it. A claim reports to the view, updates the item's count in place, and records
 * a tracking event when it succeeds.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.track.TrackUtils;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.vp.coupons.ui.BasePagePresenter;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponseV2;
import com.beltatro.commonlibrary.entity.PageResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 领优惠券 模块
 */
@ActivityScope
public class GetCouponsPresenter extends BasePagePresenter<GetCouponsContract.Model, GetCouponsContract.View, PointCouponsInfo>
        implements GetCouponsContract.IPresenter {
    private String activityType;
    /**
     * Cached tab list. It stays null until a tab response with data arrives and is then reused for
     * every later page; isSelected marks the tab whose value goes into the coupon query.
     */
    private List<CategoryInfo> tabs;
    /**
     * Read once when the presenter is built, so AccountUtils.getUser() must return a user at that
     * point; later account changes are not picked up.
     */
    private final String mMemberSid = AccountUtils.getUser().getMemberSid();

    @Inject
    public GetCouponsPresenter() {
    }

    /**
     * Not injected, so the screen must call this before loading; otherwise null is sent as the
     * activity type.
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void exchange(final PointCouponsInfo item, final int type) {
        addSubscrebe(mModel.exchange(item.couponSid, item.promotionSid, activityType, mMemberSid)
                .doOnNext(v -> {
                    PointCouponsInfo info = item;
                    if (v.isSuccess()) {
                        if (v.getData() != null) info = v.getData();
                        TrackUtils.track("get_coupons",
                                TrackMap.create()
                                        .add("coupons_id", info.couponSid)
                                        .add("coupons_name",
                                                info.couponAliasName == null ? info.couponName : info.couponAliasName)
                                        .add("coupons_price", info.faceValue)
                                        .add("get_method", info.couponCenterItemType));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> mRootView.showLoading())
                .doOnCompleted(() -> mRootView.hideLoading())
                .doOnUnsubscribe(() -> mRootView.hideLoading())
                .subscribe(new MyErrorHandler<BaseResponseV2<PointCouponsInfo>>(handler) {
                    @Override
                    public void onNext(BaseResponseV2<PointCouponsInfo> v) {
                        super.onNext(v);
                        // On success, type 1 shows the first success string and any other type the
                        // second. When the response carries data, the item's count takes the
                        // server's count.
                        if (v.isSuccess()) {
                            mRootView.exchangeSuccess(type == 1 ? R.string.coupons_module_get_success :
                                    R.string.coupons_module_get_success2);
                            if (v.getData() != null) item.count = v.getData().count;
                            mRootView.notifyChange();
                        } else {
                            // Response code 13400001 sets the item's count to 0 and redraws before
                            // the failure message is shown; other failures only show the message.
                            if (v.getCode() == 13400001) {
                                item.count = 0;
                                mRootView.notifyChange();
                            }
                            mRootView.exchangeFailed(v.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network and parsing errors reach the view as the exception message,
                        // after the base handler has run.
                        mRootView.exchangeFailed(e.getMessage());
                    }
                }));
    }

    /**
     * Returns the value of the first selected tab, or -1 when the tabs are missing, empty or none
     * is selected. Example: tabs with values 5 and 8 where the second is selected gives 8.
     */
    private int getLabelId() {
        if (tabs == null || tabs.size() == 0) return -1;
        for (CategoryInfo info : tabs) {
            if (info.isSelected) return info.value;
        }
        return -1;
    }

    @Override
    protected Observable<BaseResponseV2<PageResult<PointCouponsInfo>>> loadModel(int page) {
        // Chains tabs and then coupons. The 300 ms delay sits after the tab result and before the
        // page request. getLabelId is read inside flatMap, so on the first load it sees the tabs
        // that getCategoryTabs has just stored.
        return getCategoryTabs()
                .delay(300, TimeUnit.MILLISECONDS)
                .flatMap(v -> mModel.getPointCoupons(activityType, page, mMemberSid, getLabelId()));
    }

    private Observable<BaseResponseV2<List<CategoryInfo>>> getCategoryTabs() {
        // When tabs are cached, they are wrapped in a response through BaseResponseV2.cache, so
        // the chain in loadModel still gets an item to flatMap on without a network call.
        if (tabs != null) return Observable.just(BaseResponseV2.cache(tabs));
        // observeOn moves to the main thread before doOnNext because that step calls
        // mRootView.tabs.
        return mModel.getCategoryTabs(activityType).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> {
                    tabs = v.getData();
                    // Null data leaves tabs null, so the next load requests the tabs again.
                    if (tabs == null) return;
                    // Only index 0 is marked selected, so the first page uses the first tab's
                    // value.
                    for (int i = 0; i < tabs.size(); i++) {
                        tabs.get(i).isSelected = i == 0;
                    }
                    mRootView.tabs(tabs);
                });
    }
}
