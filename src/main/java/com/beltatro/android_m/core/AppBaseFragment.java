/*
 * Base fragment for MVP pages that wraps each page's layout in a CodeMultipleStatusView and
 * switches it between content, empty, error, loading and no-network states. onCreateView returns
 * only the status container, onActivityCreated has the subclass inject its presenter, and
 * onLazyInitView later inflates getLayoutId, binds views and calls initViews then initData. Page
 * start and end are reported in onResume and onPause. Loading indicators, messages and titles are
 * passed to the host activity when it is an AppBaseActivity or TitleBaseActivity. onDestroy tears
 * the presenter down and drops the host, presenter and status references.
 */
package com.beltatro.android_m.core;

import tracking.ClickTracker;

import mvp.BasePresenter2;
import mvp.BaseView;

import app.di2.AppComponent;

import util.Logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ReLoginEvent;
import com.beltatro.android_m.utils.Constants;
import com.beltatro.android_m.widget.CodeMultipleStatusView;
import com.beltatro.commonlibrary.core.BaseActivity;
import com.beltatro.commonlibrary.core.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import app.shop.ui.ResourceUtils;
import app.shop.ui.EventTracker;

/**
 * Fragment基类
 */
@SuppressLint("NonConstantResourceId")
public abstract class AppBaseFragment<P extends BasePresenter2<?, ?>>
    extends BaseFragment
    implements BaseView,
    View.OnClickListener {

  /**
   * Simple class name, used both as the page-tracking key in logPageInfo and to look up the page
   * title.
   */
  public final String tag = this.getClass().getSimpleName();
  /**
   * Set in onAttach and cleared in onDestroy; the cast there throws ClassCastException unless the
   * host activity is a BaseActivity.
   */
  public BaseActivity hostActivity;

  /**
   * Filled by the subclass's injectComponent during onActivityCreated; null before that and again
   * after onDestroy.
   */
  @Inject public P            presenter;
  /**
   * Root view returned by onCreateView, with the page layout placed inside it later; every
   * show*State method writes to it, so those calls throw NullPointerException before onCreateView
   * or after onDestroy.
   */
  public    CodeMultipleStatusView statusView;
  public    Unbinder            unbinder;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    hostActivity = (BaseActivity) activity;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // Injection runs before the superclass handler, so the presenter is already set when the base
    // onActivityCreated executes.
    attachPresenter();
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onLazyInitView(@Nullable Bundle bundle) {
    super.onLazyInitView(bundle);
    int layoutID = getLayoutId();
    // The layout is inflated with no parent and handed to statusView, so onCreateView must have
    // run first.
    View rootView = View.inflate(getContext(), layoutID, null);
    statusView.setContentView(rootView);
    statusView.showContent();
    // Retry clicks from the status view come back to onClick on this fragment.
    statusView.setOnRetryClickListener(this);
    // Binding targets the inflated layout, not the fragment's own view, and comes before initViews
    // so bound fields are usable there.
    unbinder = ButterKnife.bind(this, rootView);
    initViews(rootView, bundle);
    initData();
    //开启页面日志收集
    logPageInfo(true);
    // Writes a boolean flag into a private preferences file on every lazy init; commit() writes
    // synchronously on the calling thread.
    SharedPreferences sp =
        getContext().getSharedPreferences("getcode", Context.MODE_PRIVATE);
    SharedPreferences.Editor ed = sp.edit();
    ed.putBoolean("iscode", true);
    ed.commit();
  }

  @NonNull @LayoutRes public abstract int getLayoutId();

  public abstract void initViews(View v, Bundle bundle);

  public abstract void initData();

  public abstract void injectComponent(AppComponent appComponent);

  /**
   * Only the status container is created here; the real layout is deferred to onLazyInitView.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    statusView = new CodeMultipleStatusView(getContext());
    return statusView;
  }

  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(this.getClass().getName());
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(this.getClass().getName());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Skips unbinding when binding never happened or produced the empty binder.
    if (unbinder != null && unbinder != Unbinder.EMPTY) {
      unbinder.unbind();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The presenter gets its own onDestroy call before all references are dropped.
    if (presenter != null) {
      presenter.onDestroy();
    }
    this.presenter = null;
    this.hostActivity = null;
    this.statusView = null;
  }

  private void attachPresenter() {
    this.injectComponent(AppLike.getAppComponent());
  }

  @Override public boolean isActive() {
    return isAdded();
  }

  public AppBaseActivity<?> getAppActivity() {
    if (getActivity() instanceof AppBaseActivity) {
      return (AppBaseActivity<?>) getActivity();
    }
    return null;
  }

  @Override public void onClick(View view) {
    ClickTracker.onClick(view);
    // Every click is recorded first; both the retry and the no-network buttons lead to onRetry, so
    // overriding onRetry covers both.
    switch (view.getId()) {
      case R.id.btn_retry://重新加载点击
        onRetry();
        break;
      case R.id.btn_open_net://网络未连接
        onRetry();
        break;
    }
  }

  public void onRetry() {
    Toast.makeText(getContext(), "重新加载", Toast.LENGTH_LONG).show();
  }

  /**
   * 取消失败内容的展示
   */
  public void showContentState() {
    statusView.showContent();
  }

  //开启页面日志收集
  public void logPageInfo(boolean isStart) {
    // Nothing happens when isStart is false; any exception from tracking or the title lookup is
    // printed and swallowed so page setup continues.
    if (isStart) {
      try {
        EventTracker.trackPage(tag, Constants.getPageTitle(tag));
        Logger.log("=====getSimpleName==========" + Constants.getPageTitle(tag));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void showEmptyState() {
    //空数据
    statusView.showEmpty();
  }

  @Override public void hideLoading() {
    // Does nothing unless the host is an AppBaseActivity that reports itself active; showLoading
    // below follows the same rule.
    AppBaseActivity<?> activity = getAppActivity();
    if (activity != null && activity.isActive()) {
      activity.hideLoading();
    }
  }

  @Override public void showLoading() {
    AppBaseActivity<?> activity = getAppActivity();
    if (activity != null && activity.isActive()) {
      activity.showLoading();
    }
  }

  @Override public void showMessage(String message) {
    // Messages are dropped when the host is not an AppBaseActivity.
    if (getAppActivity() != null) {
      getAppActivity().showMessage(message);
    }
  }

  public void showMessageRes(@StringRes int resId) {
    showMessage(ResourceUtils.getString2(resId));
  }

  public void setTitleText(String text) {
    // instanceof is false for a null host, so the title is set only when the host is a
    // TitleBaseActivity; setTitleRes works the same way.
    if (getAppActivity() instanceof TitleBaseActivity) {
      ((TitleBaseActivity) getAppActivity()).setHeaderTitle(text);
    }
  }

  public void setTitleRes(@StringRes int resId) {
    if (getAppActivity() instanceof TitleBaseActivity) {
      TitleBaseActivity titleActivity = (TitleBaseActivity) getAppActivity();
      titleActivity.setHeaderTitle(resId);
    }
  }

  public void showErrorState() {
    //服务器异常
    statusView.showError();
  }

  //加载中
  public void showLoadingState() {

    statusView.showLoading();
  }

  //显示无网络
  public void showNoNetworkState() {

    statusView.showNoNetwork();
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onEvent(ReLoginEvent event) {
  }
}
