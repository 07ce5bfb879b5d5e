/*
 * Connects AddressDialog's addressView field to the view with id address inside a given root, and
 * clears that field again on unbind.
 */
package com.beltatro.android_m.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class AddressDialog_ViewBinding<T extends AddressDialog> implements Unbinder {
  public T target;

  @UiThread
  public AddressDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.addressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressView'", AddressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressView = null;

    this.target = null;
  }
}
