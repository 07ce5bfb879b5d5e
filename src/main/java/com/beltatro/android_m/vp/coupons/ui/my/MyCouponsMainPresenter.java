/*
 * Keeps the four coupon tabs (all, brand, category, merchant) with their selection flags and badge
 * counts, and pushes that list to the view. refreshBadge updates the counts and redraws the tabs.
 * setSelectMenu only moves the selection flag and does not redraw.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import com.beltatro.android_m.entity.coupons.MyCouponsTabInfo;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyCouponsMainPresenter extends BasePresenter<MyCouponsMainContract.Model, MyCouponsMainContract.View>
        implements MyCouponsMainContract.IPresenter {
    private final RxErrorHandler handler;
    /**
     * Tab positions 0 to 3 match the couponsType cases in MyCouponsPresenter.
     */
    private final List<MyCouponsTabInfo> menus;

    @Inject
    public MyCouponsMainPresenter(MyCouponsMainContract.Model model, MyCouponsMainContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.handler = handler;
        menus = new ArrayList<>();
        initMenus();
    }


    private void initMenus() {
        menus.add(new MyCouponsTabInfo("全部", 0, 0));
        menus.add(new MyCouponsTabInfo("品牌券", 1, 0));
        menus.add(new MyCouponsTabInfo("品类券", 2, 0));
        menus.add(new MyCouponsTabInfo("商家券", 3, 0));
        menus.get(0).isSelected = true;
    }


    @Override
    public void refreshMenu() {
        mRootView.refreshTabs(menus);
    }

    @Override
    public void refreshBadge(List<Integer> list) {
        // The loop runs over the tabs, so the list must hold at least four entries, and any extra
        // entries are ignored. For example, [7, 3, 2, 2] sets the all tab's count to 7.
        for (int i = 0; i < menus.size(); i++) {
            menus.get(i).count = list.get(i);
        }
        refreshMenu();
    }

    @Override
    public void showMenuList() {
        mRootView.showMenuList(menus);
    }

    @Override
    public void setSelectMenu(int position) {
        for (MyCouponsTabInfo menu : menus) {
            menu.isSelected = false;
        }
        // Clearing every flag first leaves exactly one tab selected; a position outside 0 to 3
        // throws after the flags are already cleared.
        menus.get(position).isSelected = true;
    }
}
