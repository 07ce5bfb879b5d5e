/*
 * Runs the coupon screen: a ViewPager with one MyCouponsFragment per tab info, a TabLayout bound
 * to it, and a drop-down menu (flMenus holding rvMenus) that lists the same tabs. initData asks
 * the presenter for tabs, and the presenter answers through refreshTabs, which builds or renames
 * the pager tabs, and through showTabs, which fills the menu. Each page receives this activity as
 * its count callback, so transform hands counts from any page to mPresenter.updateTabCounts. Back
 * presses and menu clicks first close the menu when it is open.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import component.MyCouponsMainComponent;

import app.di2.AppComponent;

import app.function.Transformer;

import app.coupons.mycoupons.MyCouponsMainContract;
import app.coupons.mycoupons.MyCouponsMainModule;
import app.coupons.mycoupons.MyCouponsMainPresenter;
import mycoupons.MyCouponsPageChangeListener;
import app.coupons.mycoupons.MyCouponsTabAdapter;

import app.ui.tabs.TabIndicatorUtils;

import tracking.ClickTracker;

import mvp.BasePresenter2;

import app.shop.ui.ActivityNavigator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.entity.coupons.MyCouponsTabInfo;
import com.beltatro.android_m.vp.coupons.ui.history.HistoryActivity;
import com.beltatro.android_m.weiget.SimpleTitleBar;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;
import com.beltatro.commonlibrary.core.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class MyCouponsMainActivity extends TitleBaseActivity<MyCouponsMainPresenter> implements MyCouponsMainContract.View, View.OnClickListener, Transformer<List<Integer>, Void> {

    @BindView(R.id.fl_menus)
    public FrameLayout flMenus;

    @BindView(R.id.rv_menus)
    public RecyclerView rvMenus;

    @BindView(R.id.vp_coupons)
    public ViewPager vpCoupons;

    @BindView(R.id.tl_menus)
    public TabLayout tlMenus;

    @BindView(R.id.common_title_bar)
    public SimpleTitleBar titleBar;

    /**
     * Created on the first showTabs call and reused after that.
     */
    public SimpleBaseAdapter<MyCouponsTabInfo> tabAdapter;

    /**
     * Returns the activity's presenter, typed as BasePresenter2, to code outside the class.
     */
    public static BasePresenter2 getPresenter(MyCouponsMainActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupons_layout;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The inherited title bar is hidden and the layout's own SimpleTitleBar is used instead:
        // its right button opens HistoryActivity, and its left button goes through
        // onBackPressedSupport so that an open menu closes first.
        hideTitleBar();
        titleBar.setRightClickListener(v -> {
            ClickTracker.onClick(v);
            ActivityNavigator.startActivity(MyCouponsMainActivity.this, HistoryActivity.class);
        }).setLeftClickListener(v -> {
            ClickTracker.onClick(v);
            onBackPressedSupport();
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MyCouponsMainComponent.builder()
                .appComponent(appComponent)
                .module(new MyCouponsMainModule(this))
                .build().inject(this);
    }

    @Override
    public void initData() {
        mPresenter.refreshTabs();
    }

    @Override
    public void showCoupons(List<MyCouponsInfo> couponsInfoList) {
    }

    @Override
    public void showTabs(List<MyCouponsTabInfo> tabInfoList) {

        // Only the first call passes tabInfoList to the adapter and attaches the adapter to
        // rvMenus; later calls just call notifyDataSetChanged on the data the adapter already
        // holds.
        if (tabAdapter == null) {
            tabAdapter = new MyCouponsTabAdapter(this, R.layout.item_my_coupons_tab_layout);
            // Picking a menu row selects that tab in the presenter, jumps the pager there without
            // animation and closes the menu.
            tabAdapter.setListener((view, position, oModel) -> {
                mPresenter.selectTab(position);
                vpCoupons.setCurrentItem(position, false);
                flMenus.setVisibility(View.GONE);
            });
            tabAdapter.addBeans(tabInfoList);
            rvMenus.setAdapter(tabAdapter);
        } else {
            tabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshTabs(List<MyCouponsTabInfo> tabInfoList) {
        // Pages are built only once, while the TabLayout is empty. Later calls only rename
        // existing tabs by index. tabInfoList must then have at least getTabCount() items, or
        // get(i) throws.
        if (tlMenus.getTabCount() == 0) {
            List<BaseFragment> fragments = new ArrayList<>();
            for (MyCouponsTabInfo tabInfo : tabInfoList) {
                fragments.add(MyCouponsFragment.newInstance(tabInfo.key, "drew", this));
            }
            vpCoupons.setAdapter(new MyCouponsMenuAdapter(getSupportFragmentManager(), tabInfoList, fragments));
            // A limit equal to the tab count keeps every page's fragment alive once it is created,
            // so swiping between pages does not tear pages down.
            vpCoupons.setOffscreenPageLimit(tabInfoList.size());
            // With autoRefresh true, the TabLayout builds one tab per adapter page from
            // getPageTitle, which makes getTabCount nonzero on the next call.
            tlMenus.setupWithViewPager(vpCoupons, true);
            // Posted so that the margins are applied on a later turn of the main thread's queue,
            // after the tabs built above exist.
            tlMenus.post(() -> TabIndicatorUtils.applyTabMargins(tlMenus));
            vpCoupons.addOnPageChangeListener(new MyCouponsPageChangeListener(this));
        } else {
            // Example: with 3 existing tabs, tab i gets tabInfoList.get(i).toString() for i from 0
            // to 2, and the margins are re-applied directly because the tabs already exist.
            for (int i = 0; i < tlMenus.getTabCount(); i++) {
                Objects.requireNonNull(tlMenus.getTabAt(i)).setText(tabInfoList.get(i).toString());
            }
            TabIndicatorUtils.applyTabMargins(tlMenus);
        }
    }

    @Override
    public Void transform(List<Integer> integers) {
        // Called from any page's showTabCounts; returns null because the result type is Void.
        mPresenter.updateTabCounts(integers);
        return null;
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes a visible menu and only otherwise performs the normal back action.
        if (flMenus.getVisibility() == View.VISIBLE) {
            flMenus.setVisibility(View.GONE);
        } else {
            super.onBackPressedSupport();
        }
    }

    @OnClick({R.id.ll_menu, R.id.fl_menus})
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // Any click while the menu is open closes it. While it is closed, only ll_menu opens it
        // and asks the presenter to loadTabs; a click on fl_menus only hides it again.
        if (flMenus.getVisibility() == View.VISIBLE) {
            flMenus.setVisibility(View.GONE);
        } else {
            int id = v.getId();
            if (id == R.id.fl_menus) {
                flMenus.setVisibility(View.GONE);
            } else if (id == R.id.ll_menu) {
                flMenus.setVisibility(View.VISIBLE);
                mPresenter.loadTabs();
            }
        }
    }
}
