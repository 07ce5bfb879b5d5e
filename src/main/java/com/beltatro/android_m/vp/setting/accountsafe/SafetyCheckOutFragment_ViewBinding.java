/*
 * Fills SafetyCheckOutFragment's three view fields from its inflated layout and clears them in
 * unbind; it attaches no click listener, so the fragment wires next itself in initViews.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.validateviw.GetValidate;

public class SafetyCheckOutFragment_ViewBinding<T extends SafetyCheckOutFragment> implements Unbinder {
  public T target;

  @UiThread
  public SafetyCheckOutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not of the given type.
    target.mSetPhone = Utils.findRequiredViewAsType(source, R.id.set_phone, "field 'mSetPhone'", TextView.class);
    target.mValidate = Utils.findRequiredViewAsType(source, R.id.validate, "field 'mValidate'",
        GetValidate.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws; after unbind, the fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mSetPhone = null;
    target.mValidate = null;
    target.mNext = null;

    this.target = null;
  }
}
