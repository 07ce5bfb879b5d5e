/*
 * Butter Knife binding for LogisticsActivity. The constructor looks up each required view in the
 * source view and stores it in the matching field of the target. It also gives the copy image a
 * LogisticsActivityClickListener built from this binding and the target. unbind reverses this by
 * nulling the fields, detaching that click listener and dropping the target, so it may be called
 * only once.
 */
package com.beltatro.android_m.vp.main.owner.order;

import ui.order.inject.LogisticsActivityClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  public T target;

  /**
   * Kept so unbind can remove the click listener that was set on this view.
   */
  public View copyImgView;

  @UiThread
  public LogisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id; the view it finds is also kept in
    // copyImgView.
    target.copyImg = Utils.castView(view = Utils.findRequiredView(source, R.id.copy_img, "field 'copyImg' and method 'onClick'"), R.id.copy_img, "field 'copyImg'", ImageView.class);
    copyImgView = view;
    view.setOnClickListener(new LogisticsActivityClickListener(this, target));
    target.carrierNumberTV = Utils.findRequiredViewAsType(source, R.id.carrier_number_tv, "field 'carrierNumberTV'", TextView.class);
    target.carrierTV = Utils.findRequiredViewAsType(source, R.id.carrier_tv, "field 'carrierTV'", TextView.class);
    target.logisticsRV = Utils.findRequiredViewAsType(source, R.id.logistics_rv, "field 'logisticsRV'", RecyclerView.class);
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLL'", LinearLayout.class);
    target.emptyIV = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIV'", ImageView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.copyImg = null;
    target.carrierNumberTV = null;
    target.carrierTV = null;
    target.logisticsRV = null;
    target.emptyLL = null;
    target.emptyIV = null;
    target.emptyTV = null;

    // The view's listener is cleared before copyImgView itself is dropped, because after that line
    // the view can no longer be reached.
    copyImgView.setOnClickListener(null);
    copyImgView = null;

    this.target = null;
  }
}
