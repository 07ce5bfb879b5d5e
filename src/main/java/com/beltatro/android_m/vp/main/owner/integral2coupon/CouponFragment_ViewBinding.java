/*
 * Connects CouponFragment's header list, content list and empty view to the layout, and unbind
 * sets them and the target back to null. Each lookup fails when its id is absent from the layout.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class CouponFragment_ViewBinding<T extends CouponFragment> implements Unbinder {
  public T target;

  @UiThread
  public CouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerHeaderView = Utils.findRequiredViewAsType(source, R.id.recycler_head, "field 'recyclerHeaderView'", RecyclerView.class);
    target.recyclerContentView = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContentView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * A second call throws, because target is cleared at the end of the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerHeaderView = null;
    target.recyclerContentView = null;
    target.emptyView = null;

    this.target = null;
  }
}
