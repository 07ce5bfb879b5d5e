/*
 * One coupon list page for one category key, shown inside GetCouponsActivity. The key from
 * newInstance goes to the presenter in initViews, and injectComponent builds a component around
 * this fragment so the presenter is injected. Tapping a category chip above the list restarts
 * loading. A tap on a coupon card either opens the user's coupons, calls the presenter directly,
 * or first asks for confirmation in GetCouponsDialog. The presenter reports back through
 * showCategories, onPageLoad and the PageView callbacks of BasePageFragment; this class adds an
 * empty-state view to those callbacks.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import component.GetCouponsComponent;

import app.coupons.get.CategoryAdapter;
import app.coupons.get.GetCouponsContract;
import app.coupons.get.GetCouponsModule;
import app.coupons.get.GetCouponsPresenter;

import app.di2.AppComponent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.CategoryInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.android_m.vp.coupons.ui.BasePageFragment;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.ToastUtils;

@SuppressLint({ "NonConstantResourceId" }) public class GetCouponsFragment
    extends BasePageFragment<GetCouponsPresenter, PointCouponsInfo>
    implements GetCouponsContract.ContractView {
  @BindView(R.id.refresh_layout) public SmartRefreshLayout refreshLayout;
  @BindView(R.id.ll_coupons_no_data) public ViewGroup llCouponsNoData;
  @BindView(R.id.rv_coupons) public RecyclerView rvCoupons;
  @BindView(R.id.rv_coupons_tabs) public RecyclerView rvCouponsTabs;
  @BindView(R.id.tab_coupons_menus) public TabLayout tabCouponsMenus;
  // Created in initData. showCategories fills it, so that call must come after initData.
  public SimpleBaseAdapter<CategoryInfo> categoryAdapter;
  // Set by newInstance and handed to the presenter in initViews.
  public String category;

  @Override public int getLayoutId() {
    return 2131492974;
  }

  @Override public void injectComponent(AppComponent appComponent) {
    // The module receives this fragment as the contract view, and inject fills the presenter
    // field.
    GetCouponsComponent.builder()
        .appComponent(appComponent)
        .getCouponsModule(new GetCouponsModule(this))
        .build()
        .inject(this);
  }

  @Override public void showToast(String message) {
    ToastUtils.showToast(message);
  }

  @Override public void showToastRes(int resId) {
    ToastUtils.showToast(resId);
  }

  public static GetCouponsFragment newInstance(String category) {
    GetCouponsFragment fragment = new GetCouponsFragment();
    fragment.category = category;
    return fragment;
  }

  @SuppressLint("NotifyDataSetChanged") @Override public void initData() {
    // The chip adapter is set up before super.initData, which wires the coupon list and starts the
    // first automatic refresh.
    rvCouponsTabs.setAdapter(categoryAdapter = new CategoryAdapter(this, 2131492977));
    categoryAdapter.setListener((view, position, data) -> {
      // After a tap exactly one chip is selected: every flag is cleared, then the tapped one is
      // set.
      for (CategoryInfo categoryInfo : categoryAdapter.getBeans()) {
        categoryInfo.isSelected = false;
      }
      data.isSelected = true;
      categoryAdapter.notifyDataSetChanged();
      rvCouponsTabs.scrollToPosition(position);
      // The old category's coupons are removed at once, so they do not show under the new chip.
      obtainAdapter().clear();
      obtainAdapter().notifyDataSetChanged();
      // finishLoadMore(0, true, false) and finishRefresh(0, true, false) end any running request
      // at once as successful, without marking no-more-data.
      if (getRefreshController().isLoading()) {
        getRefreshController().finishLoadMore(0, true, false);
      }
      if (getRefreshController().isRefreshing()) {
        getRefreshController().finishRefresh(0, true, false);
      }
      // After 100 ms the loading view appears, the automatic refresh animation starts, and page 1
      // of the chosen category is requested.
      rvCouponsTabs.postDelayed(() -> {
        showLoading();
        configRefresh();
        presenter.refresh();
      }, 100);
    });
    super.initData();
  }

  @Override public RecyclerView getRecyclerView() {
    return rvCoupons;
  }

  @Override public RefreshLayout getRefreshController() {
    return refreshLayout;
  }

  @Override public SimpleBaseAdapter<PointCouponsInfo> createAdapter() {
    GetCouponsAdapter adapter = new GetCouponsAdapter();
    adapter.setListener(data -> {
      // Three cases: a coupon already received opens MyCouponsMainActivity; type 2 goes to the
      // presenter straight away; any other type, such as 1, first opens the confirmation dialog.
      if (data.isReceived()) {
        //已领取
        ActivityNavigator.startActivity(getActivity(), MyCouponsMainActivity.class);
      } else if (data.couponCenterItemType == 2) {
        showLoading();
        presenter.onCouponClicked(data, data.couponCenterItemType);
      } else {
        // The dialog hands back the same coupon it was given.
        GetCouponsDialog.newInstance(data, coupon -> {
          showLoading();
          presenter.onCouponClicked(coupon, coupon.couponCenterItemType);
        }).show(getChildFragmentManager());
      }
    });
    return adapter;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showLoadingState();
  }

  @Override public void notifyDataChanged() {
    super.notifyDataChanged();
    // The empty view shows when there is no adapter or it holds zero items. onPageLoad hides it
    // again.
    llCouponsNoData.setVisibility((rvCoupons.getAdapter() == null || rvCoupons.getAdapter().getItemCount() <= 0)
        ? View.VISIBLE
        : View.GONE);
  }

  @SuppressLint("NotifyDataSetChanged") @Override public void showCategories(List<CategoryInfo> data) {
    // The chips are hidden for a null or empty list and shown otherwise; the adapter is refilled
    // either way.
    rvCouponsTabs.setVisibility(data == null || data.size() == 0 ? View.GONE : View.VISIBLE);
    categoryAdapter.clear();
    categoryAdapter.addBeans(data);
    categoryAdapter.notifyDataSetChanged();
  }

  @Override public void refreshData() {
    showErrorState();
  }

  @Override public void initViews(View view, Bundle savedInstanceState) {
    presenter.setCategorySid(category);
  }

  // Marks one category as selected and jumps the list to the top. On the next loop pass it turns
  // off load-more, clears no-more-data and reloads page 1.
  private void selectCategory(List<CategoryInfo> categories, CategoryInfo data) {
    for (CategoryInfo category : categories) {
      category.isSelected = false;
    }
    data.isSelected = true;
    getRecyclerView().scrollToPosition(0);
    // Posted so that the second scroll and the reload run after the first scroll has been handled.
    getRecyclerView().post(() -> {
      getRecyclerView().stopNestedScroll();
      getRecyclerView().scrollToPosition(0);
      getRefreshController().setEnableLoadMore(false);
      getRefreshController().setNoMoreData(false);
      data.isSelected = true;
      showLoading();
      presenter.refresh();
    });
  }

  @Override public void showError(Throwable throwable) {
    ToastUtils.showToast(throwable.getMessage());
  }

  // A count of 1 calls setRefreshing(true), which in BasePageFragment ends the footer's load-more
  // normally. Every call also hides the empty view, which notifyDataChanged may show again.
  @Override public void onPageLoad(int counts) {
    if (counts == 1) {
      this.setRefreshing(true);
    }
    llCouponsNoData.setVisibility(View.GONE);
  }
}
