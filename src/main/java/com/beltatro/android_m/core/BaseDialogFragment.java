/*
 * Base DialogFragment that configures its window from overridable hooks, inflates the layout given
 * by getLayout, and then runs setup in a fixed order. onCreateView applies gravity, width, height
 * and the close policy before inflating. onActivityCreated binds views with ButterKnife and calls
 * initView, initListener and initData in turn. The binding is released in onDestroyView.
 */
package com.beltatro.android_m.core;

import di.BackKeyBlockListener;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Objects;

public abstract class BaseDialogFragment extends DialogFragment {

  public Unbinder mUnBinder;
  public View rootView;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // rootView is set in onCreateView, which runs before this, so binding here sees the inflated
    // layout.
    mUnBinder = ButterKnife.bind(this, rootView);
    initView();
    initListener();
    initData();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Window setup runs before inflation; see setWindow for when it throws.
    setWindow();
    rootView = inflater.inflate(getLayout(), container, false);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mUnBinder != null && mUnBinder != Unbinder.EMPTY) {
      mUnBinder.unbind();
    }
  }

  /**
   * 获取布局文件
   * @return layout
   */
  public abstract int getLayout();

  /**
   * 初始化view的各种操作
   */
  public abstract void initView();

  /**
   * 初始化监听
   */
  public void initListener() {

  }

  /**
   * 初始化数据
   */
  public abstract void initData();

  /**
   * Searches only rootView, which is null until onCreateView, so calling this earlier throws
   * NullPointerException.
   */
  public <T extends View> T findViewById(@IdRes int id) {
    return rootView.findViewById(id);
  }

  /**
   * 控制dialog窗口参数
   */
  public void setWindow() {
    // requireNonNull throws NullPointerException when the fragment has no dialog, for example when
    // it is not shown as a dialog.
    Window window = Objects.requireNonNull(getDialog()).getWindow();
    if (null != window) {
      window.setBackgroundDrawable(new ColorDrawable()); // for fill the vision of dialog
      window.getDecorView().setPadding(0, 0, 0, 0);      // default content padding
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.gravity = getGravity();
      attributes.width = getWidth();
      attributes.height = getHeight();
      // The hook runs before setAttributes, so any change it makes to the window comes before the
      // new gravity and size are applied.
      setSystemUiVisibility(window);
      window.setAttributes(attributes);
      // When closing is disallowed, cancel, outside touch and key handling are all taken over;
      // with the default true the dialog keeps its normal behavior.
      if (!isAvailableClose()) {
        Objects.requireNonNull(getDialog()).setCancelable(false);
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        Objects.requireNonNull(getDialog()).setOnKeyListener(new BackKeyBlockListener(this));
      }
    }
  }

  /**
   * 设置 Gravity
   *
   * @return Gravity
   */
  public int getGravity() {
    return Gravity.CENTER;
  }

  /**
   * 设置 width
   *
   * @return width
   */
  public int getWidth() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  /**
   * 设置 height
   *
   * @return height
   */
  public int getHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  /**
   * 在设置窗口参数前调整窗口，默认不做处理
   *
   * @param window Window
   */
  public void setSystemUiVisibility(Window window) {}

  /**
   * 是否允许点击外部或按下 Back 键时可以关闭对话框，默认允许
   *
   * @return isAvailableClose
   */
  public boolean isAvailableClose() {
    return true;
  }

  public void show(@NonNull FragmentManager manager) {
    // The tag is the simple class name, so two instances of one class share a tag.
    show(manager, this.getClass().getSimpleName());
  }
}
