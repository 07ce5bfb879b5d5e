/*
 * Contract for the coupon list page. The model fetches a member's coupons for one status, and the
 * view pages them and also receives per-tab counts.
 */
package app.coupons.mycoupons;

import mvp.BaseModel;
import mvp.PageView;

import rx.Observable;

import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

public interface MyCouponsContract {

    interface Model extends BaseModel {
        /**
         * Returns the whole list for that status in one response. MyCouponsPresenter wraps it as a
         * single page.
         */
        Observable<BaseResponse<List<MyCouponsInfo>>> fetchCoupons(String memberSid, String status);
    }

    interface Presenter {
    }

    interface View extends PageView<MyCouponsInfo> {
        void showTabCounts(List<Integer> list);
    }
}
