/*
 * Connects CouponDialog's three text views and its cancel and confirm buttons to the inflated
 * layout, and unbind disconnects them again. Each button gets its own listener object from
 * app.coupon2, built with this binding and the target. The binding keeps both button views so
 * unbind can remove their listeners.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import app.coupon2.CouponDialogCancelClickListener;
import app.coupon2.CouponDialogConfirmClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class CouponDialog_ViewBinding<T extends CouponDialog> implements Unbinder {
  public T target;

  public View cancelView;

  public View confirmView;

  /**
   * Each findRequired call fails when its id is missing from the layout, and the message names the
   * field or method it was for.
   */
  @UiThread
  public CouponDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new CouponDialogCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new CouponDialogConfirmClickListener(this, target));
  }

  /**
   * May run only once per binding. A second call throws, because target is cleared at the end of
   * the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCouponTime = null;
    target.tvCouponNum = null;
    target.tvCouponName = null;

    // Listeners are removed before the references are dropped, so the button views stop holding
    // objects that point at this binding and the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
