package com.beltatro.android_m.widget.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

/**
 * Puts the picker's wheel onto the window and sends its cancel and confirm buttons to cancel and
 * submit.
 */
public class WheelSelectorWindow_ViewBinding implements Unbinder {
  public WheelSelectorWindow target;

  public View cancelView;

  public View confirmView;

  @UiThread
  public WheelSelectorWindow_ViewBinding(final WheelSelectorWindow target, View source) {
    this.target = target;

    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wv_picker, "field 'mWheelView'", WheelView.class);
    cancelView = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    confirmView = Utils.findRequiredView(source, R.id.confirm_btn, "method 'submit'");
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelSelectorWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
