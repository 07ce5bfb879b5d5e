/*
 * Declares the roles for a paged coupon list: the model fetches a member's coupons by use state,
 * and the view shows the pages and also receives per-tab counts.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BasePageView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface MyCouponsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BasePageView<MyCouponsInfo> {
        /**
         * Receives one count per tab, in tab order: all, brand, category, merchant.
         */
        void refreshMenus(List<Integer> counts);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MyCouponsInfo>>> myCoupons(String memberSid, String useState);
    }

    public interface IPresenter {
    }

}
