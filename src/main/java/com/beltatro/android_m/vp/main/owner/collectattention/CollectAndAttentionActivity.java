/*
 * Hosts the goods-collect and brand-attention fragments in one container and switches between them
 * with hide and show rather than replace. Each fragment is created on first use and added under
 * the tag of its type, "0" or "1", so after recreation it is found again by tag instead of being
 * added twice. initViews hides any restored fragments, then reads the intent extra. It opens the
 * attention tab only for TYPE_ATTENTION, and any other value, including a missing extra, opens the
 * collect tab. Tab clicks go through switchTab, and the left title icon finishes the activity.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import tracking.ClickTracker;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

/**
 * 说明：商品收藏和品牌关注
 */
public class CollectAndAttentionActivity extends TitleBaseActivity implements View.OnClickListener {

    @BindView(R.id.mTitleBar)
    public View mTitleBar;
    @BindView(R.id.mRecordContainer)
    public FrameLayout mRecordContainer;
    @BindView(R.id.mTitleCollect)
    public TextView mTitleCollect;
    @BindView(R.id.mTitleAttention)
    public TextView mTitleAttention;

    /**
     * Cached fragment references, filled lazily by the getters. Each stays null until a tab of
     * that type is first shown.
     */
    public Fragment collectFragment, attentionFragment;
    /**
     * Intent extra key for the starting tab, read in initViews with -1 as its default.
     */
    public static final String EXTRA_RECORD_TYPE = "record_type";
    public static final int TYPE_COLLECT = 0;
    public static final int TYPE_ATTENTION = 1;
    public int recordType;
    /**
     * -1 means no tab has been shown yet, so the first switchTab has no fragment to hide.
     */
    public int currentType = -1;

    /**
     * The tab views last highlighted, kept so switchTab can restyle them when another tab is
     * chosen.
     */
    public View selectedTab;
    public TextView selectedTabText;

    /**
     * get attention Fragment
     * @return Fragment
     */
    private Fragment getAttentionFragment(){
        if (attentionFragment == null) {
            attentionFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(TYPE_ATTENTION));
        }
        if (attentionFragment == null) {

            attentionFragment = BrandAttentionFragment.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.mRecordContainer,attentionFragment,String.valueOf(TYPE_ATTENTION));
            fragmentTransaction.commit();

        }
        return attentionFragment;
    }

    /**
     * Uses the same three-step lookup as getAttentionFragment, under tag "0" with
     * GoodsCollectFragment.
     */
    private Fragment getCollectFragment() {
        if (collectFragment == null) {
            collectFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(TYPE_COLLECT));
        }
        if (collectFragment == null) {

            collectFragment = GoodsCollectFragment.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.mRecordContainer,collectFragment,String.valueOf(TYPE_COLLECT));
            fragmentTransaction.commit();
        }

        return collectFragment;
    }

    /**
     * Resolves currentType to its fragment, creating it if needed. A value of -1 or any unknown
     * type gives null.
     */
    private Fragment getCurrentFragment() {
        if (currentType == -1) {
            return null;
        } else if (currentType == TYPE_COLLECT) {
            return getCollectFragment();
        } else if (currentType == TYPE_ATTENTION) {
            return getAttentionFragment();
        } else {
            return null;
        }
    }

    /**
     * res is the tab background view id, txtRes is its label id, and type is the fragment type.
     * Choosing the tab already shown does nothing.
     */
    private void switchTab(int res, int txtRes, int type) {
        if (currentType != type) {
            if (selectedTab != null) {
                selectedTab.setBackgroundResource(R.color.color_bg_ed);
                selectedTabText.setTextColor(getResources().getColor(R.color.color_red));
            }
            selectedTab = null;
            selectedTabText = null;
            selectedTab = findViewById(res);
            selectedTabText = (TextView) findViewById(txtRes);
            selectedTab.setBackgroundResource(R.color.color_red);
            selectedTabText.setTextColor(getResources().getColor(R.color.color_red));
            // Called before currentType changes, so it returns the fragment being left, which is
            // then hidden. For example, going from 0 to 1 hides tag "0" and then shows tag "1".
            Fragment fragment = getCurrentFragment();
            if (fragment != null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.hide(fragment);
                ft.commit();
            }

            // Updated before the show step, so getCurrentFragment now resolves the new fragment
            // and adds it in its own commit if needed.
            currentType = type;

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.show(getCurrentFragment());
            ft.commit();
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(2131099955);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_and_attention;
    }

    @Override
    public int getTitleBarStyle() {
        return 9;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setVisibility(View.GONE);
        mTitleCollect.setOnClickListener(this);
        mTitleAttention.setOnClickListener(this);

        // After recreation, the fragments are already present under their tags. Hiding each one
        // found leaves switchTab to show only the chosen tab.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (int type : new int[]{TYPE_COLLECT, TYPE_ATTENTION}) {
                Fragment restored = fm.findFragmentByTag(String.valueOf(type));
                if (restored != null) {
                    ft.hide(restored);
                }
            }
            ft.commit();
        }

        // A missing extra yields -1, which falls to the collect tab like any value other than
        // TYPE_ATTENTION.
        recordType = getIntent().getIntExtra(EXTRA_RECORD_TYPE, -1);
        if (recordType != TYPE_ATTENTION) {
            switchTab(R.id.mTitleTopCollect, R.id.mTitleCollect, TYPE_COLLECT);
        } else {
            switchTab(R.id.mTitleTopAttention, R.id.mTitleAttention, TYPE_ATTENTION);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.mTitleLeftIcon)
    @Override
    public void onClick(View v) {
        // Every click is reported to the tracker before it is dispatched by view id.
        ClickTracker.onClick(v);

        switch (v.getId()) {
            case R.id.mTitleCollect:
                switchTab(R.id.mTitleTopCollect, R.id.mTitleCollect, TYPE_COLLECT);
                break;
            case R.id.mTitleAttention:
                switchTab(R.id.mTitleTopAttention, R.id.mTitleAttention, TYPE_ATTENTION);
                break;
            case R.id.mTitleLeftIcon:
                finish();
                break;
        }
    }
}
