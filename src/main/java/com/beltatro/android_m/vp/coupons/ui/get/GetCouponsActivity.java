/*
 * Coupon-center screen with three tabs, each a GetCouponsFragment for one category key. Titles are
 * added in the same order as pages, so index n of each list forms one tab. A title-bar icon opens
 * the general statement dialog.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import app.coupons.get.TabSetupRunnable;

import tracking.ClickTracker;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;

import com.beltatro.android_m.BaseSimpleViewPagerAdapter;
import com.beltatro.android_m.vp.coupons.ui.TabTitleBaseActivity;
import com.beltatro.commonlibrary.core.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GetCouponsActivity extends TabTitleBaseActivity {
  @Override public void initData() {
    List<BaseFragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    fragments.add(GetCouponsFragment.newInstance("shopping"));
    fragments.add(GetCouponsFragment.newInstance("brandBenefits"));
    fragments.add(GetCouponsFragment.newInstance("recreation"));

    titles.add("购物专享");
    titles.add("品牌福利");
    titles.add("吃喝玩乐");
    // This is called after both lists are built, so the adapter holds all three pages and
    // setPagerAdapter sets an offscreen limit of three.
    setPagerAdapter(new BaseSimpleViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
    // Posted so that TabSetupRunnable runs after the tab layout has been laid out.
    tlMenus.post(new TabSetupRunnable(this));
  }

  @Override public void setupActivityComponent(AppComponent appComponent) {
  }

  @Override public void initIntentParams(Intent intent) {
  }

  @Override public void initViews(Bundle savedBundle) {
    // super sets the back action and title first; the chain then adds the right icon and its click
    // handler.
    super.initViews(savedBundle);
    titleBar.setRightIcon(2131623988)
        .setCenterTitle(getTitle())
        .setRightClickListener(v -> {
          ClickTracker.onClick(v);
          StatementDialog.createStatement().show(getSupportFragmentManager());
        });
  }
}
