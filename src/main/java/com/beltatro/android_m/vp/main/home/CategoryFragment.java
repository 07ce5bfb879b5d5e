/*
 * Shows a category page made of a search bar and an SMWebViewFragment loaded from the "url"
 * argument. A Dagger-injected ShoppingCartPresenter loads cart data and reports through the
 * ShoppingCartContract.View callbacks, and only updateCartCount acts on them by setting the search
 * bar's count. The cart is reloaded in initData and again whenever an activity or fragment result
 * comes back. When hosted in MainActivity, the status bar is made transparent and the search bar
 * is pushed below it.
 */
package com.beltatro.android_m.vp.main.home;

import listener.CategoryFragmentListener;
import listener.CategoryMenuListener;
import listener.CategoryScanListener;
import listener.CategorySearchListener;

import app.di2.AppComponent;

import util.ScreenUtils;

import cart.DaggerShoppingCartComponent;
import cart.ShoppingCartContract;
import cart.ShoppingCartModule;
import cart.ShoppingCartPresenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.ExpiredCartEntity;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.SMWebViewFragment;
import com.beltatro.android_m.widget.CategorySearchBar;

import java.util.List;

/**
 * 分类
 */

public class CategoryFragment extends AppBaseFragment<ShoppingCartPresenter>
        implements ShoppingCartContract.View {
    /**
     * Stays null when the url argument is empty or missing.
     */
    public SMWebViewFragment webViewFragment;
    @BindView(R.id.category_search_bar)
    public CategorySearchBar mSearchBar;

    /**
     * initViews reads getArguments() without a null check, so instances need to come from this
     * factory.
     */
    public static CategoryFragment newInstanceWithUrl(String url) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // ShoppingCartModule receives this fragment as the View, and injection fills the presenter
        // that initData uses.
        DaggerShoppingCartComponent
                .builder()
                .initialize(appComponent)
                .shoppingCartModule(new ShoppingCartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // Inside MainActivity, the top margin equal to the status bar height keeps the search bar
        // out from under the transparent status bar. The cast requires the search bar's parent to
        // be a RelativeLayout.
        if (getActivity() instanceof MainActivity) {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);

            rootView.setFitsSystemWindows(true);
            mSearchBar.setFitsSystemWindows(true);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSearchBar.getLayoutParams();
            params.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
            mSearchBar.setLayoutParams(params);
        }

        mSearchBar.setMenuOnClickListener(new CategoryMenuListener(this));
        mSearchBar.setSearchOnClickListener(new CategorySearchListener(this));

        mSearchBar.setScanOnClick(new CategoryScanListener(this));

        Bundle args = getArguments();
        String url = args.getString("url");
        // Without a url, no web content is loaded into fl_content.
        if (!TextUtils.isEmpty(url)) {
            webViewFragment = SMWebViewFragment.newInstance(url, "");
            webViewFragment.setPageListener(new CategoryFragmentListener(this));
            loadRootFragment(R.id.fl_content, webViewFragment);
        }
    }

    @Override
    public void initData() {
        // Called again from onActivityResult and onFragmentResult, so the cart count refreshes
        // after returning from another screen.
        presenter.loadCartData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores a white status bar each time this tab is shown in MainActivity. HomeFragment
        // switches it back to transparent when it is shown.
        if (!hidden && getActivity() instanceof MainActivity) {
            getAppActivity().setStatusBarColor(Color.WHITE, true);
        }
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    /**
     * The remaining View callbacks do nothing, because this screen only shows the cart count.
     */
    @Override
    public void onCartEmpty() {

    }

    @Override
    public void onItemUpdated(CartItemEntity item) {

    }

    @Override
    public void showGroupPrice(String money, boolean containInvalid, int position) {

    }

    @Override
    public void refresh(int skipType) {

    }

    @Override
    public void showExpiredItems(List<ExpiredCartEntity.DataBean.ListBean> list, int position) {

    }

    @Override
    public void onCartRefreshed() {

    }

    @Override
    public void removeExpiredItem(int sid) {

    }

    @Override
    public void showCountdown(int leftTime) {

    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        initData();
    }

    @Override
    public void updateCartCount(List<CartItemsEntity> cartItemsEntities, boolean isPartFailed) {
        // Counts items across all groups, for example groups of 2 and 3 items give 5. An empty
        // list gives 0.
        int cartCount = 0;
        for (CartItemsEntity entity : cartItemsEntities) {
            List<CartItemEntity> items = entity.getCartItems();

            for (CartItemEntity subEntity : items) {
                cartCount++;
            }
        }
        mSearchBar.setCount(cartCount);
    }

    @Override
    public void hideCountdown() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
