/*
 * Butter Knife binding for OwnerOrderActivity. The constructor finds the list, the empty-state
 * views and the pull-to-refresh frame in the source view and stores them in the target's fields,
 * failing if any id is missing. unbind nulls those fields and drops the target, so a second call
 * throws IllegalStateException. No click listeners are bound here.
 */
package com.beltatro.android_m.vp.main.owner.order;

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
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

public class OwnerOrderActivity_ViewBinding<T extends OwnerOrderActivity> implements Unbinder {
  public T target;

  @UiThread
  public OwnerOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks that the found view is of the given class before
    // assigning it.
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRecyclerView'", RecyclerView.class);
    target.emptyIV = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIV'", ImageView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTV'", TextView.class);
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLL'", LinearLayout.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.order_ptrframe, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderRecyclerView = null;
    target.emptyIV = null;
    target.emptyTV = null;
    target.emptyLL = null;
    target.mPtrLayout = null;

    this.target = null;
  }
}
