/*
 * Provides the ButterKnife binding for SearchFragment: the constructor looks up the required
 * search_bar view in the source root and assigns it to mBar, and unbind clears it. unbind may run
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.beltatro.android_m.vp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.SearchBar;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
  public T target;

  @UiThread
  public SearchFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mBar'", SearchBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBar = null;

    this.target = null;
  }
}
