/*
 * Hosts the brand page: reads the open type and brand identifier from the launching intent and
 * injects a SearchResultPresenter through the search Dagger component. It then loads a
 * BrandFragment as the root fragment with horizontal slide transitions. Both branches of the
 * open-type check load the same fragment built from brandInfo. The BrandView methods here are
 * empty, since the brand header is drawn by BrandFragment, which implements the same view
 * interface.
 */
package com.beltatro.android_m.vp.brand;

import android.content.Intent;
import android.os.Bundle;

import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.vp.search.SearchResultFragment;

import app.brand.BrandFragmentCallbacks;
import app.di2.AppComponent;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import search.DaggerSearchComponent;
import search.InjectionModule;
import search.SearchContract;
import search.SearchResultPresenter;

public class BrandActivity extends TitleBaseActivity<SearchResultPresenter> implements SearchContract.BrandView {

    public static final String openTypeKey = "open_type";
    public static final String brandInfoKey = "brand_info";
    /**
     * Used when the intent has no open-type extra, which sends initViews to its else branch.
     */
    public static final int defaultOpenType = 1;
    public int openType;
    public String brandInfo;

    public BrandFragment mBrandFragment;

    public SearchResultFragment searchResultFragment;


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void initIntentParams(Intent intent) {
        openType = intent.getIntExtra(openTypeKey, defaultOpenType);
        // Null when the extra is absent; it becomes the brandSid argument of BrandFragment.
        brandInfo = intent.getStringExtra(brandInfoKey);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This same module and component are built again in BrandFragment with the fragment as its
        // view.
        DaggerSearchComponent.builder().injectionModule(new InjectionModule(this)).appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered before the root fragment is loaded, so the callbacks can see that fragment's
        // lifecycle from its creation.
        registerFragmentLifecycleCallbacks(new BrandFragmentCallbacks(this));

        if (openType != 1){
            BrandFragment firstFragment = BrandFragment.newInstance(brandInfo);
            loadRootFragment(firstFragment);
        }else{
            BrandFragment firstFragment = BrandFragment.newInstance(brandInfo);
            loadRootFragment(firstFragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void showBrandInfo(BrandInfoEntity brandInfoEntity) {
    }

    @Override
    public void updateFocusState(boolean success) {

    }

    /**
     * Static accessors give callers outside the class read and write access to the fragment
     * fields. Each setter returns the value it just stored.
     */
    public static SearchResultFragment getSearchResultFragment(BrandActivity brandActivity){
        return brandActivity.searchResultFragment;
    }
    public static SearchResultFragment setSearchResultFragment(BrandActivity brandActivity, SearchResultFragment searchResultFragment){
        brandActivity.searchResultFragment = searchResultFragment;
        return brandActivity.searchResultFragment;
    }
    public static BrandFragment getBrandFragment(BrandActivity brandActivity){
        return brandActivity.mBrandFragment;
    }
    public static BrandFragment setBrandFragment(BrandActivity brandActivity, BrandFragment brandFragment){
        brandActivity.mBrandFragment = brandFragment;
        return brandActivity.mBrandFragment;
    }
}
