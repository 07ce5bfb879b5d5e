/*
 * Connects IntegralToCoupon's three tab title text views and three tab underline views to the
 * activity layout, and unbind sets them back to null. Each lookup fails when its id is missing,
 * and the message names the field.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class IntegralToCoupon_ViewBinding<T extends IntegralToCoupon> implements Unbinder {
  public T target;

  @UiThread
  public IntegralToCoupon_ViewBinding(T target, View source) {
    this.target = target;

    target.tabTV1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tabTV1'", TextView.class);
    target.tabTV2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tabTV2'", TextView.class);
    target.tabTV3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_3, "field 'tabTV3'", TextView.class);
    target.tabView1 = Utils.findRequiredView(source, R.id.tab_view1, "field 'tabView1'");
    target.tabView2 = Utils.findRequiredView(source, R.id.tab_view2, "field 'tabView2'");
    target.tabView3 = Utils.findRequiredView(source, R.id.tab_view3, "field 'tabView3'");
  }

  /**
   * A second call throws, because target is cleared at the end of the first. After unbinding, the
   * activity's tab fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabTV1 = null;
    target.tabTV2 = null;
    target.tabTV3 = null;
    target.tabView1 = null;
    target.tabView2 = null;
    target.tabView3 = null;

    this.target = null;
  }
}
