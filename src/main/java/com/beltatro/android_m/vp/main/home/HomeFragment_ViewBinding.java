/*
 * Copies the required searchBar view, typed as MainSearchBar, into a HomeFragment's mSearchBar
 * field. Unbind nulls that field and the target.
 */
package com.beltatro.android_m.vp.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.MainSearchBar;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  public T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'mSearchBar'", MainSearchBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null, any further unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchBar = null;

    this.target = null;
  }
}
