/*
 * Shared base for paged list fragments. It wires a RecyclerView, a lazily built adapter and a
 * pull-to-refresh layout to a PagePresenter, and implements the PageView callbacks that the
 * presenter drives. Subclasses supply the refresh layout, the list view and the adapter. initData
 * needs the views to exist; it installs PageRefreshListener and FragmentClickListener, which reach
 * the presenter through the static accessors, and then starts an automatic refresh. The presenter
 * fills rows through clear, appendData and notifyDataChanged, and ends each request with
 * setRefreshing or onLoadMoreDone.
 */
package com.beltatro.android_m.vp.coupons.ui;

import app.coupons.presenter.FragmentClickListener;
import app.coupons.presenter.PageRefreshListener;
import app.coupons.presenter.PagePresenter;

import mvp.PageView;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

import java.util.List;

import app.shop.ui.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class BasePageFragment<P extends PagePresenter<?, ?, Data>, Data>
    extends AppBaseFragment<P> implements PageView<Data> {
  /**
   * Filled in by obtainAdapter on first use. The list gets this instance in initData, and clear
   * and appendData fill it.
   */
  public SimpleBaseAdapter<Data> adapter;

  public abstract RefreshLayout getRefreshController();

  public abstract RecyclerView getRecyclerView();

  public abstract SimpleBaseAdapter<Data> createAdapter();

  // Accessors for PageRefreshListener and FragmentClickListener
  public static PagePresenter getPresenter(BasePageFragment fragment) {
    return (PagePresenter) fragment.presenter;
  }

  public static PagePresenter getPagePresenter(BasePageFragment fragment) {
    return (PagePresenter) fragment.presenter;
  }

  /**
   * Retry after a failed first page: the list comes back in place of the error view and page 1 is
   * asked for again.
   */
  public static void reloadFirstPage(BasePageFragment fragment) {
    fragment.showContentState();
    getPresenter(fragment).refresh();
  }

  @Override public void clear() {
    obtainAdapter().clear();
  }

  /**
   * Here a refresh request from the view side only switches to the error state; subclasses may
   * override it.
   */
  @Override public void refreshData() {
    showErrorState();
  }

  @Override public void initData() {
    // The layout manager and adapter are set before the refresh listener, so the first automatic
    // refresh has a list to fill.
    getRecyclerView().setLayoutManager(new LinearLayoutManager(getRecyclerView().getContext()));
    getRecyclerView().setAdapter(obtainAdapter());
    getRefreshController().setEnableFooterFollowWhenNoMoreData(true);
    // Load-more starts only from an explicit pull, not from scrolling to the end. When no more
    // data is marked, the footer follows the content.
    getRefreshController().setEnableAutoLoadMore(false);
    getRefreshController().setOnRefreshLoadMoreListener(new PageRefreshListener(this));
    statusView.setOnRetryClickListener(new FragmentClickListener(this));
    // This runs last so that the refresh it starts reaches the listener installed above.
    configRefresh();
  }

  // Creates the adapter lazily on first use
  public SimpleBaseAdapter<Data> obtainAdapter() {
    if (adapter == null) {
      adapter = createAdapter();
    }
    return adapter;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showLoadingState();
  }

  public void configRefresh() {
    // SmartRefreshLayout autoRefresh(delay, duration, dragRate, animationOnly) waits 500 ms and
    // animates for 300 ms at full drag. With animationOnly false it also calls the refresh
    // listener.
    getRefreshController().autoRefresh(500, 300, 1.0f, false);
  }

  @Override public void showError(Throwable throwable) {
    ToastUtils.showToast(throwable.getMessage());
  }

  @Override public void appendData(List<Data> beans) {
    obtainAdapter().addBeans(beans);
  }

  @Override public void notifyDataChanged() {
    obtainAdapter().notifyDataSetChanged();
  }

  @Override public void setRefreshing(boolean refreshing) {
    // resetNoMoreData() runs first in both the refresh and load-more callbacks, before the branch.
    getRefreshController().resetNoMoreData();
    // true ends a load-more normally. false ends it and sets the no-more-data state again right
    // after the reset above.
    if (refreshing) {
      getRefreshController().finishLoadMore();
    } else {
      getRefreshController().finishLoadMoreWithNoMoreData();
    }
  }

  @Override public void onLoadMoreDone(boolean hasNext) {
    // The no-more-data flag is cleared and load-more re-enabled before finishing, so a list that
    // ended earlier can page again after a refresh.
    getRefreshController().resetNoMoreData();
    getRefreshController().setEnableLoadMore(true);
    // Only a non-empty list with no next page takes finishRefreshWithNoMoreData(). An empty list
    // always takes finishRefresh(), even when no page follows.
    if (!hasNext && obtainAdapter().getItemCount() != 0) {
      getRefreshController().finishRefreshWithNoMoreData();
    } else {
      getRefreshController().finishRefresh();
    }
  }
}
