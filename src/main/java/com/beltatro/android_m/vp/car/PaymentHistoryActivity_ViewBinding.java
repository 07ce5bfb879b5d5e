/*
 * Butter Knife binding for PaymentHistoryActivity. The constructor copies the pull-to-refresh
 * layout and the RecyclerView from the source view into the activity's fields, and unbind nulls
 * them. The binding keeps only its target, which unbind clears so that the binding can be released
 * only once.
 */
package com.beltatro.android_m.vp.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

public class PaymentHistoryActivity_ViewBinding<T extends PaymentHistoryActivity> implements Unbinder {
  public T target;

  @UiThread
  public PaymentHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If the id is absent or has the wrong type, the thrown exception names this field.
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrClassicFrameLayout.class);
    target.rvPaymentHistory = Utils.findRequiredViewAsType(source, R.id.rvPaymentHistory, "field 'rvPaymentHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call throws here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrLayout = null;
    target.rvPaymentHistory = null;
  }
}
