/*
 * Loads a member's coupons for one status and turns the flat list into a single page for the
 * paging base class. When the status is "drew", it also splits the list by showType into the four
 * tabs, reports their counts to the view and narrows the result to the current tab. Call setFilter
 * before a load so that status and tabIndex are set.
 */
package app.coupons.mycoupons;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.coupons.presenter.PagePresenter;
import app.shop.ui.CollectionUtils;
import app.shop.ui.UserSession;

@ActivityScope
public class MyCouponsPresenter extends PagePresenter<MyCouponsContract.Model, MyCouponsContract.View, MyCouponsInfo> implements MyCouponsContract.Presenter {

    /**
     * Index of the tab whose coupons are shown. A value of 0, or any value outside 1 to 3, keeps
     * the full list.
     */
    public int tabIndex;
    public String status;

    @Inject
    public MyCouponsPresenter() {
    }

    public void setFilter(int tabIndex, String status) {
        this.tabIndex = tabIndex;
        this.status = status;
    }

    @Override
    public Observable<BaseResponse<PageResult<MyCouponsInfo>>> createObservable(int page) {
        // The page argument is ignored: each load fetches the full list for the current user and
        // status. Results move to the main thread before map, so the filtering step can call the
        // view.
        return mModel.fetchCoupons(UserSession.getCurrentUser().getMemberSid(), status)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    final BaseResponse<PageResult<MyCouponsInfo>> result = new BaseResponse<>();
                    result.data = new PageResult<>();
                    result.code = response.code;
                    result.data.list = filterCoupons(response).data;
                    // Fixing pageNum and totalPages at 1 presents the whole list as one complete
                    // page.
                    result.data.pageNum = 1;
                    result.data.totalPages = 1;
                    return result;
                });
    }

    private BaseResponse<List<MyCouponsInfo>> filterCoupons(BaseResponse<List<MyCouponsInfo>> response) {
        // A failed response passes through without statuses being filled in or tabs being counted.
        if (!response.isSuccess()) {
            return response;
        }
        for (MyCouponsInfo info : response.data) {
            // Coupons without their own use status take on the requested status.
            if (TextUtils.isEmpty(info.itemUseStatus)) {
                info.itemUseStatus = status;
            }
        }
        if (!"drew".equals(status)) {
            return response;
        }
        // Counting works on a copy, so the total stays the full size even after response.data is
        // replaced below. For example, showTypes [6, 5, 1, 2, 6] give counts [5, 2, 1, 2], and
        // tabIndex 3 keeps the two coupons with types 1 and 2.
        List<MyCouponsInfo> list = new ArrayList<>(response.data);
        List<MyCouponsInfo> brandList = filterByShowType(list, new int[]{6});
        List<MyCouponsInfo> tradeList = filterByShowType(list, new int[]{5});
        List<MyCouponsInfo> shopList = filterByShowType(list, 1, 2);

        List<Integer> counts = new ArrayList<>(4);
        counts.add(list.size());
        counts.add(brandList.size());
        counts.add(tradeList.size());
        counts.add(shopList.size());
        switch (tabIndex) {
            case 0:
                break;
            case 1:
                response.data = brandList;
                break;
            case 2:
                response.data = tradeList;
                break;
            case 3:
                response.data = shopList;
                break;
            default:
                break;
        }
        // Counts are sent on each successful "drew" load, in the order all, brand, trade, shop.
        mRootView.showTabCounts(counts);
        return response;
    }

    private List<MyCouponsInfo> filterByShowType(List<MyCouponsInfo> list, int... showType) {
        // Keeps an entry when its showType equals any of the given values. Passing no values means
        // nothing matches.
        return CollectionUtils.filter(list, entity -> {
            for (int type : showType) {
                if (entity.showType == type) {
                    return true;
                }
            }
            return false;
        });
    }
}
