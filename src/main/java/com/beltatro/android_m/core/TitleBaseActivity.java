/*
 * Activity base that replaces AppBaseActivity's layout step with a fixed title-bar layout,
 * inflating the subclass layout into activity_content. Subclasses steer it through
 * getTitleBarStyle, enableDefaultBack and getStatusBarColor. These hooks are read inside
 * initContentView, which runs before initViews, so their overrides must not rely on state that
 * initViews sets.
 */
package com.beltatro.android_m.core;

import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.TitleHeaderBar;

import me.yokeyword.fragmentation.SupportFragment;

import mvp.BasePresenter2;

/**
 * 带标题栏的Activity基类：标题栏在上，getLayoutId 的布局或 loadRootFragment 的 Fragment 放在 activity_content 中
 */
public abstract class TitleBaseActivity<P extends BasePresenter2<?, ?>> extends AppBaseActivity<P> {

  /**
   * 状态栏使用 getStatusBarColor 的颜色
   */
  public static final int TITLE_BAR_STYLE_STATUS_COLOR = 9;

  /**
   * Null until initContentView runs; the title helpers below dereference it and throw
   * NullPointerException if called earlier.
   */
  public TitleHeaderBar mTitleHeaderBar;

  @Override public void initContentView() {
    setContentView(R.layout.activity_title_base);
    mTitleHeaderBar = findViewById(R.id.title_header_bar);
    if (getLayoutId() != 0) {
      ViewGroup content = findViewById(R.id.activity_content);
      // attachToRoot true adds the inflated layout directly into the content container.
      LayoutInflater.from(this).inflate(getLayoutId(), content, true);
    }
    // Either wires the back action or hides the left icon, never both.
    if (enableDefaultBack()) {
      mTitleHeaderBar.setLeftOnClickListener(v -> onBackPressed());
    } else {
      mTitleHeaderBar.getLeftImageView().setVisibility(View.GONE);
    }
    // Only style 9 recolours the status bar, always with dark icons; the default style 7 leaves it
    // alone.
    if (getTitleBarStyle() == TITLE_BAR_STYLE_STATUS_COLOR) {
      setStatusBarColor(getStatusBarColor(), true);
    }
  }

  /**
   * 标题栏样式，默认 7
   */
  public int getTitleBarStyle() {
    return 7;
  }

  /**
   * 标题栏左侧是否显示返回键
   */
  public boolean enableDefaultBack() {
    return true;
  }

  public int getStatusBarColor() {
    return ContextCompat.getColor(this, R.color.colorPrimaryDark);
  }

  public TitleHeaderBar getTitleHeaderBar() {
    return mTitleHeaderBar;
  }

  public void hideTitleBar() {
    mTitleHeaderBar.setVisibility(View.GONE);
  }

  /**
   * 重新加载，子类按需覆盖
   */
  public void retry() {
  }

  /**
   * 显示页面内容
   */
  public void showActContent() {
    findViewById(R.id.activity_content).setVisibility(View.VISIBLE);
  }

  public void setHeaderTitle(String title) {
    mTitleHeaderBar.setTitle(title);
  }

  public void setHeaderTitle(@StringRes int resId) {
    mTitleHeaderBar.setTitle(getString(resId));
  }

  /**
   * 把 Fragment 作为根页面放入 activity_content
   */
  public void loadRootFragment(SupportFragment fragment) {
    // Passes the content container id to the fragmentation library's two-argument overload.
    loadRootFragment(R.id.activity_content, fragment);
  }
}
