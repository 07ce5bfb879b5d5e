/*
 * Contract for the coupon screen that hosts the tab strip. The presenter owns the tab list with
 * its counts and selection, and the view shows or refreshes that list. The model declares no
 * methods of its own here.
 */
package app.coupons.mycoupons;

import mvp.BaseModel;
import mvp.BaseView;

import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.entity.coupons.MyCouponsTabInfo;

import java.util.List;

public interface MyCouponsMainContract {
    interface Model extends BaseModel {
    }

    interface Presenter {
        /**
         * 加载TABS
         */
        void loadTabs();

        /**
         * 更新Tab counts
         */
        void updateTabCounts(List<Integer> list);

        /**
         * 选中Tab
         */
        void selectTab(int index);

        /**
         * 刷新tab名称
         */
        void refreshTabs();
    }

    interface View extends BaseView {
        /**
         * @param list 展示Tabs
         */
        void showTabs(List<MyCouponsTabInfo> list);

        /**
         * Receives a coupon list to display, separate from the tab list calls.
         */
        void showCoupons(List<MyCouponsInfo> myCouponsInfoList);

        /**
         * @param list 刷新Tabs
         */
        void refreshTabs(List<MyCouponsTabInfo> list);
    }
}
