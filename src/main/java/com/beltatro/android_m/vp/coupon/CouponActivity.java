/*
 * Hosts up to two web view fragments in one container and shows one of them. Each fragment is
 * created lazily by its obtain method, added to flWebContainer with its tab index as tag, and
 * reused after that. initViews hides the base title bar and shows the second fragment, which
 * creates and adds it first. selectTab moves the highlight between tab views. It hides the
 * fragment for the old position and shows the one for the new position, using currentTab,
 * currentTabView and currentTabText as shared selection state.
 */
package com.beltatro.android_m.vp.coupon;

import app.di.ApiUrls;

import tracking.ClickTracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.vp.main.SMWebViewFragment;

import app.di2.AppComponent;
import app.shop.ui.ResourceUtils;

public class CouponActivity extends TitleBaseActivity implements View.OnClickListener {
    //优惠券页面
    public static final String EXTRA_COUPON_TYPE = "coupon_type";

    public int couponType;


    public static final int TAB_FIRST = 0;
    public static final int TAB_SECOND = 1;
    /**
     * -1 means no tab is selected. getCurrentFragment then returns null, and selectTab skips the
     * hide step.
     */
    public int currentTab = -1;
    public View currentTabView;
    public TextView currentTabText;


    /**
     * Null until first requested through its obtain method, then kept and reused for the
     * activity's life.
     */
    public Fragment firstFragment;
    public Fragment secondFragment;


    @Override
    public void initData() {

    }

    @Override
    public void initIntentParams(Intent data) {
        // Falls back to 1 when the intent has no such extra.
        this.couponType = this.getIntent().getIntExtra(EXTRA_COUPON_TYPE, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }


    @Override
    public int getTitleBarStyle() {
        return 7;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    @OnClick({R.id.titleBack, R.id.tvOk})
    public void onClick(View v) {
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.titleBack:
                this.finish();
                break;
            // tvOk clicks are tracked but trigger no action.
            case R.id.tvOk:
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.getTitleHeaderBar().setVisibility(View.GONE);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // obtainSecondFragment commits its own add transaction before this show transaction is
        // committed, so the add is queued first. currentTab stays -1 after this.
        transaction.show(obtainSecondFragment());
        transaction.commit();
    }

    private Fragment obtainFirstFragment() {
        if (firstFragment == null) {
            String url = ApiUrls.COUPON_EXCHANGE_URL;
            firstFragment = SMWebViewFragment.newInstance(url, ResourceUtils.getString2(R.string.string_coupon_exchange));
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The tag is the tab index as text, so the fragment can later be found by tag in the
            // fragment manager.
            transaction.add(R.id.flWebContainer, firstFragment, String.valueOf(TAB_FIRST));
            transaction.commit();
        }
        return firstFragment;
    }

    private Fragment obtainSecondFragment() {
        if (secondFragment == null) {
            String url = ApiUrls.COUPON_PROMOTE_URL;
            secondFragment = SMWebViewFragment.newInstance(url, ResourceUtils.getString2(R.string.coupon_tab_promote));
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.flWebContainer, secondFragment, String.valueOf(TAB_SECOND));
            transaction.commit();
        }
        return secondFragment;
    }

    private Fragment getCurrentFragment() {
        // An index other than TAB_FIRST or TAB_SECOND also ends with null, and no fragment is
        // created for it.
        if (currentTab == -1) return null;
        Fragment fragment = null;
        switch (currentTab) {
            case TAB_FIRST:
                fragment = obtainFirstFragment();
                break;
            case TAB_SECOND:
                fragment = obtainSecondFragment();
                break;
        }
        return fragment;
    }

    private void selectTab(int tabId, int tabTextId, int position) {

        // Selecting the current position again changes nothing, not even the highlight.
        if (currentTab == position) {
            return;
        }

        // Resets the previously highlighted tab before the new one is styled. On the first
        // selection there is none.
        if (currentTabView != null) {

            this.currentTabView.setBackgroundResource(R.color.bg_tab);

            currentTabText.setTextColor(getResources().getColor(R.color.bt_black_text));

        }

        this.currentTabView = null;
        this.currentTabText = null;


        // Both ids must exist in the layout, or the styling calls below fail on null.
        this.currentTabView = this.findViewById(tabId);
        this.currentTabText = this.findViewById(tabTextId);


        this.currentTabView.setBackgroundResource(R.color.red_bh);

        currentTabText.setTextColor(getResources().getColor(R.color.red_bh));


        // Read before currentTab changes, so this is the old fragment that gets hidden.
        Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }

        currentTab = position;

        // Now returns the fragment for the new position, creating and adding it if needed. The
        // position must be TAB_FIRST or TAB_SECOND, or show receives null.
        fragment = getCurrentFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();


    }
}
