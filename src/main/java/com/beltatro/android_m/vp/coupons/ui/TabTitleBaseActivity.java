/*
 * Base activity for tabbed pages. It hides the standard title bar and shows its own SimpleTitleBar
 * with a back action and the activity title. It links a ViewPager to a TabLayout once a subclass
 * passes in a pager adapter.
 */
package com.beltatro.android_m.vp.coupons.ui;

import app.coupons.presenter.ActivityBackClickListener;

import mvp.BasePresenter2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.weiget.SimpleTitleBar;

@SuppressLint("NonConstantResourceId") public abstract class TabTitleBaseActivity<P extends BasePresenter2<?, ?>>
    extends TitleBaseActivity<P> {
  @BindView(R.id.vp_coupons) public ViewPager vpCoupons;
  @BindView(R.id.tl_menus) public TabLayout tlMenus;
  @BindView(R.id.title_bar) public SimpleTitleBar titleBar;

  /**
   * The views must already be bound. The offscreen limit equals the page count, so with three
   * pages every page stays alive and keeps its loaded list when tabs switch. Passing false to
   * setupWithViewPager stops the tabs from being rebuilt on later adapter data changes.
   */
  public void setPagerAdapter(PagerAdapter adapter) {
    vpCoupons.setAdapter(adapter);
    vpCoupons.setOffscreenPageLimit(adapter.getCount());
    tlMenus.setupWithViewPager(vpCoupons, false);
  }

  @Override public void initViews(Bundle savedBundle) {
    hideTitleBar();
    titleBar.setLeftClickListener(new ActivityBackClickListener(this))
        .setCenterTitle(getTitle());
  }

  @Override public int getLayoutId() {
    return 2131492968;
  }

  @Override public int getTitleBarStyle() {
    return 7;
  }
}
