/*
 * Wires BaseAddressView's widget fields to views found by id inside a root view. It routes clicks
 * on the three tab labels and on the close view to the target's onClick through
 * DebouncingOnClickListener. The four view fields keep the views that received listeners, so
 * unbind can remove those listeners. unbind also nulls every bound field and then the target, and
 * it may be called only once.
 */
package com.beltatro.android_m.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class BaseAddressView_ViewBinding<T extends BaseAddressView> implements Unbinder {
  public T target;

  public View view2131297926;

  public View view2131297921;

  public View view2131297922;

  public View view2131296884;

  @UiThread
  public BaseAddressView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // missing or the view has another type, so a layout lacking one of these ids fails here rather
    // than later.
    target.rgAddressTabs = Utils.findRequiredViewAsType(source, R.id.rg_address_tabs, "field 'rgAddressTabs'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_address_provinces, "field 'tvAddressProvinces' and method 'onClick'");
    target.tvAddressProvinces = Utils.castView(view, R.id.tv_address_provinces, "field 'tvAddressProvinces'", TextView.class);
    view2131297926 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_city, "field 'tvAddressCity' and method 'onClick'");
    target.tvAddressCity = Utils.castView(view, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    view2131297921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_county, "field 'tvAddressCounty' and method 'onClick'");
    target.tvAddressCounty = Utils.castView(view, R.id.tv_address_county, "field 'tvAddressCounty'", TextView.class);
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvCommit and tvAddress get no listener here, so no view field keeps them for unbind.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", RecyclerView.class);
    // iv_close has no field on the target; the view is found only to attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgAddressTabs = null;
    target.tvAddressProvinces = null;
    target.tvAddressCity = null;
    target.tvAddressCounty = null;
    target.tvCommit = null;
    target.tvAddress = null;

    // The listeners capture the target, so removing them stops these views from holding it after
    // unbind.
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131297921.setOnClickListener(null);
    view2131297921 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;

    this.target = null;
  }
}
