/*
 * Declares the roles for the coupon screen's tab bar. The presenter owns the tab list with its
 * selection flags and badge counts, and pushes that same list to the view, either to redraw the
 * tabs or to show them as a drop-down menu.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.entity.coupons.MyCouponsTabInfo;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

public interface MyCouponsMainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        /**
         * 刷新菜单
         * @param menus 菜单集合
         */
        void refreshTabs(List<MyCouponsTabInfo> menus);

        /**
         * 显示下拉菜单
         * @param menus 菜单集合
         */
        void showMenuList(List<MyCouponsTabInfo> menus);

        /**
         * 刷新数据
         * @param data
         */
        void refreshData(List<MyCouponsInfo> data);

    }

    interface Model extends IModel {
    }

    public interface IPresenter {
        void refreshMenu();

        /**
         * Expects one count per tab, in the same order as the tabs.
         */
        void refreshBadge(List<Integer> list);

        void showMenuList();

        /**
         * Position is a tab index from 0 to 3.
         */
        void setSelectMenu(int position);
    }


}
