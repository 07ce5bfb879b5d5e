/*
 * Connects SelectCouponsDialog to its inflated view. The constructor looks up the intro text, tab
 * layout and pager by id into the dialog's fields, and routes clicks on the intro text and the
 * confirm button to the dialog's onClick; unbind undoes all of this. The lookups are required, so
 * a missing id or a view of the wrong type throws while binding instead of leaving a null field.
 */
package com.beltatro.android_m.vp.coupons.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class SelectCouponsDialog_ViewBinding<T extends SelectCouponsDialog> implements Unbinder {
  protected T target;

  private View introduceView;

  private View confirmView;

  @UiThread
  public SelectCouponsDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the error description names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onClick'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    introduceView = view;
    // The debouncing listener ignores further clicks until it enables itself again, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tlCoupons = Utils.findRequiredViewAsType(source, R.id.tl_coupons, "field 'tlCoupons'", TabLayout.class);
    target.vpCoupons = Utils.findRequiredViewAsType(source, R.id.vp_coupons, "field 'vpCoupons'", ViewPager.class);
    // The confirm button has no field. Its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIntroduce = null;
    target.tlCoupons = null;
    target.vpCoupons = null;

    // Clearing the listeners drops the views' references to the dialog.
    introduceView.setOnClickListener(null);
    introduceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
