/*
 * Loads a member's coupons for one use status and shows them as a single page, optionally narrowed
 * to one coupon category. Each load fetches the list and fills in missing item statuses. For the
 * "drew" status it also counts the items by showType, filters them for the chosen tab and reports
 * the tab counts to the view. Call setCouponsType before loading, because both the request and the
 * filter read the values it stores.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import android.text.TextUtils;

import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ListTools;
import com.beltatro.android_m.vp.coupons.ui.BasePagePresenter;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

@ActivityScope
public class MyCouponsPresenter extends BasePagePresenter<MyCouponsContract.Model, MyCouponsContract.View, MyCouponsInfo>
        implements MyCouponsContract.IPresenter {


    /**
     * Sent as the request's use state and copied onto items that have no status of their own.
     */
    private String couponsUseStatus;
    /**
     * Tab index 0 to 3 (all, brand, category, merchant); it applies only when the status is
     * "drew".
     */
    private int couponsType;

    @Inject
    public MyCouponsPresenter() {
    }

    /**
     * 设置优惠券类型
     *
     * @param couponsType   所属分类
     * @param useStatusType 优惠券状态
     */
    public void setCouponsType(int couponsType, String useStatusType) {
        this.couponsType = couponsType;
        this.couponsUseStatus = useStatusType;
    }


    @Override
    protected Observable<BaseResponse<PageResult<MyCouponsInfo>>> loadModel(int page) {
        // Because observeOn comes before map, the filtering and the refreshMenus call to the view
        // run on the main thread.
        return mModel.myCoupons(AccountUtils.getUser().getMemberSid(), couponsUseStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseResponse<List<MyCouponsInfo>>, BaseResponse<PageResult<MyCouponsInfo>>>() {
                    @Override
                    public BaseResponse<PageResult<MyCouponsInfo>> call(BaseResponse<List<MyCouponsInfo>> data) {
                        //普通类型转分页类型
                        BaseResponse<PageResult<MyCouponsInfo>> response = new BaseResponse<>();
                        // The response is rebuilt as a paged result: the code is copied, the list
                        // goes through getListBaseResponse, and it is marked page 1 of 1.
                        response.data = new PageResult<>();
                        response.code = data.code;
                        response.data.list = getListBaseResponse(data).data;
                        response.data.pageNum = 1;
                        response.data.totalPages = 1;
                        return response;
                    }
                });
    }

    /**
     * 获取集合response
     *
     * @param response
     * @return
     */
    private BaseResponse<List<MyCouponsInfo>> getListBaseResponse(BaseResponse<List<MyCouponsInfo>> response) {
        // A failed response is returned untouched, with no status filling, no filtering and no
        // count refresh.
        if (!response.isSuccess()) {
            return response;
        }
        //设置优惠券状态
        for (MyCouponsInfo item : response.data) {
            // An item with an empty status takes the requested one; for example, under the request
            // "drew" it becomes "drew".
            if (TextUtils.isEmpty(item.itemUseStatus)) {
                item.itemUseStatus = couponsUseStatus;
            }
        }
        // Only "drew" is split by category and counted; other statuses return the full list and
        // send no tab counts.
        if (!"drew".equals(couponsUseStatus)) {
            return response;
        }
        List<MyCouponsInfo> infos = new ArrayList<>(response.data);
        /**
         * 1.全部
         *  type = 6
         *  type = 5
         *  type = 1 / type = 2
         * 2.品牌
         *  type = 6
         * 3.品类
         *  type = 5
         * 4.商家
         *  type = 1 / type = 2
         */
        List<MyCouponsInfo> brand = getData(infos, 6);
        List<MyCouponsInfo> category = getData(infos, 5);
        List<MyCouponsInfo> businessed = getData(infos, 1, 2);
        // Counts are added in tab order. For example, showTypes [6, 5, 1, 2, 6] give [5, 2, 1, 2],
        // and any other showType counts only toward the all tab.
        List<Integer> counts = new ArrayList<>(4);
        counts.add(infos.size());
        counts.add(brand.size());
        counts.add(category.size());
        counts.add(businessed.size());
        // A couponsType outside 1 to 3 keeps the full list, as case 0 does.
        switch (couponsType) {
            case 0://全部
                break;
            case 1://品牌券
                response.data = brand;
                break;
            case 2://品类券
                response.data = category;
                break;
            case 3://商家券
                response.data = businessed;
                break;
        }
        // Sent inside map, so the tabs get their counts before the subscriber receives the list.
        mRootView.refreshMenus(counts);
        return response;
    }

    /**
     * Keeps the items whose showType equals any of the given values.
     */
    private List<MyCouponsInfo> getData(List<MyCouponsInfo> list, final int... showType) {
        return ListTools.filter(list, new ListTools.ListFilter<MyCouponsInfo>() {
            @Override
            public boolean filter(MyCouponsInfo target) {
                for (int type : showType) {
                    if (target.showType == type) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

}
