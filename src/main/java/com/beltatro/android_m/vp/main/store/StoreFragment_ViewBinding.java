/*
 * Binds the two view fields of a StoreFragment, the search bar and the error stub, using
 * ButterKnife lookups that fail right away when a view is missing or has the wrong type. unbind
 * clears both fields and then the target, so a second unbind throws.
 */
package com.beltatro.android_m.vp.main.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.StoreSearchBar;

public class StoreFragment_ViewBinding<T extends StoreFragment> implements Unbinder {
  public T target;

  @UiThread
  public StoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The search bar's tag later holds the selected Mall that StoreFragment reads.
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.store_name_view, "field 'mSearchBar'", StoreSearchBar.class);
    target.errorStore = Utils.findRequiredViewAsType(source, R.id.error_store, "field 'errorStore'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchBar = null;
    target.errorStore = null;

    this.target = null;
  }
}
