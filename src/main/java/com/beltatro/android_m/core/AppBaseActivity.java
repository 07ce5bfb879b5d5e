/*
 * Base for MVP activities. onCreate first registers with ActivityNavigator. It then calls the
 * analytics and component-setup hooks, parses the intent, sets the layout and binds views, and
 * only then calls initViews and initData. It also implements BaseView's loading, message and
 * activity-state calls, and reports page start and end to Umeng on resume and pause. onDestroy
 * releases the dialog, view bindings and presenter before handing the activity back to
 * ActivityNavigator.
 */
package com.beltatro.android_m.core;

import app.di2.AppComponent;

import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltatro.commonlibrary.core.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.LoadingDialogHelper;
import app.shop.ui.ToastUtils;

import mvp.BasePresenter2;
import mvp.BaseView;

/**
 * Activity基类：注入 Presenter，依次调用 setupActivityComponent、initIntentParams、布局、initViews、initData
 */
public abstract class AppBaseActivity<P extends BasePresenter2<?, ?>> extends BaseActivity
    implements BaseView {

  @Inject public P mPresenter;
  public Unbinder unbinder;
  public Dialog loadingDialog;
  /**
   * 是否由页面自己统计页面访问；由 Fragment 统计时设为 false
   */
  public boolean trackScreen = true;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityNavigator.getInstance().pushActivity(this);
    configureAnalytics();
    // Runs before the intent, layout and view steps, so whatever it injects, such as mPresenter,
    // is ready when they run.
    setupActivityComponent(AppLike.getAppComponent());
    initIntentParams(getIntent());
    initContentView();
    // Must follow initContentView: ButterKnife looks views up in the content already set, so
    // binding earlier would find none.
    unbinder = ButterKnife.bind(this);
    initViews(savedInstanceState);
    initData();
  }

  /**
   * 页面统计的设置，需要的页面覆盖
   */
  public void configureAnalytics() {
  }

  /**
   * 设置页面布局，getLayoutId 为 0 时不设置
   */
  public void initContentView() {
    if (getLayoutId() != 0) {
      setContentView(getLayoutId());
    }
  }

  @LayoutRes public abstract int getLayoutId();

  public abstract void setupActivityComponent(AppComponent appComponent);

  public abstract void initIntentParams(Intent intent);

  public abstract void initViews(Bundle savedInstanceState);

  public abstract void initData();

  @Override public void showLoading() {
    // Created once on first use and reused by later calls.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialogHelper.createLoadingDialog(this, null);
    }
    // Skips showing while the activity is finishing or destroyed, since a dialog cannot be shown
    // on a dying window.
    if (isActive()) {
      loadingDialog.show();
    }
  }

  @Override public void hideLoading() {
    // Safe to call when the dialog was never created or is already hidden.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void showMessage(String message) {
    ToastUtils.showToast(message);
  }

  @Override public boolean isActive() {
    return !isFinishing() && !isDestroyed();
  }

  public void setTrackScreen(boolean trackScreen) {
    this.trackScreen = trackScreen;
  }

  @Override public void onResume() {
    super.onResume();
    // onPageStart and onPageEnd both check trackScreen, so flipping it between resume and pause
    // leaves one call without its partner.
    if (trackScreen) {
      MobclickAgent.onPageStart(getClass().getName());
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (trackScreen) {
      MobclickAgent.onPageEnd(getClass().getName());
    }
  }

  /**
   * 设置状态栏颜色，darkIcons 为 true 时状态栏文字与图标为深色
   */
  public void setStatusBarColor(@ColorInt int color, boolean darkIcons) {
    getWindow().setStatusBarColor(color);
    View decorView = getWindow().getDecorView();
    // Keeps all other system UI flags and toggles only the light-status-bar bit; e.g. flags 0 with
    // darkIcons true becomes 0x2000, and back to 0 with false.
    int flags = decorView.getSystemUiVisibility();
    if (darkIcons) {
      flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    } else {
      flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    decorView.setSystemUiVisibility(flags);
  }

  public void hideSoftInput(IBinder windowToken) {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // getSystemService can return null, so the call is guarded.
    if (imm != null) {
      imm.hideSoftInputFromWindow(windowToken, 0);
    }
  }

  /**
   * 收起键盘并让输入框失去焦点
   */
  public void hideAndLostFocus(EditText editText) {
    hideSoftInput(editText.getWindowToken());
    editText.clearFocus();
  }

  @Override public void onDestroy() {
    // Dismisses the dialog first, before the window it belongs to goes away.
    hideLoading();
    // EMPTY is what ButterKnife returns when there was nothing to bind; it is skipped.
    if (unbinder != null && unbinder != Unbinder.EMPTY) {
      unbinder.unbind();
    }
    if (mPresenter != null) {
      mPresenter.onDestroy();
    }
    // Cleared after onDestroy so this activity no longer holds the presenter.
    mPresenter = null;
    super.onDestroy();
    ActivityNavigator.finishActivity(this);
  }
}
