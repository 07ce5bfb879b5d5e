/*
 * Shows a two-page pager of coupon lists, one page filtered by mode "used" and one by mode
 * "expired", reusing MyCouponsFragment with key 0 and no count callback. initViews configures the
 * inherited title bar. initData builds the pages and their tab titles, hands them to
 * setPagerAdapter, and then posts a TabSetupRunnable onto tlMenus so that it runs on a later turn
 * of the main thread's queue, not inline.
 */
package com.beltatro.android_m.vp.coupons.ui.history;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import app.di2.AppComponent;
import app.coupons.get.TabSetupRunnable;

import com.beltatro.android_m.BaseSimpleViewPagerAdapter;
import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.coupons.ui.TabTitleBaseActivity;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsFragment;
import com.beltatro.commonlibrary.core.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HistoryActivity extends TabTitleBaseActivity {

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The right icon is set and then hidden, so the bar shows only the centered title taken
        // from getTitle().
        titleBar
                .setRightIcon(R.drawable.ic_coupon_history)
                .setCenterTitle(getTitle())
                .hideRight();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {
        // pages and tabs pair by index: the first title labels the "used" page and the second
        // labels the "expired" page, so adding a page means adding its title at the same position.
        List<BaseFragment> pages = new ArrayList<>();
        List<String> tabs = new ArrayList<>();
        // A null callback means showTabCounts on these pages drops whatever counts the presenter
        // reports.
        pages.add(MyCouponsFragment.newInstance(0, "used", null));
        pages.add(MyCouponsFragment.newInstance(0, "expired", null));
        tabs.add("已使用");
        tabs.add("已过期");
        setPagerAdapter(new BaseSimpleViewPagerAdapter(getSupportFragmentManager(), pages, tabs));
        tlMenus.post(new TabSetupRunnable(this));
    }
}
