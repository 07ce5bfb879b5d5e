/*
 * ButterKnife binding that, on construction, finds category_search_bar in the source view and
 * assigns it to the target's mSearchBar, failing when that view is absent. unbind clears the field
 * and the target.
 */
package com.beltatro.android_m.vp.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.CategorySearchBar;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  public T target;

  @UiThread
  public CategoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.category_search_bar, "field 'mSearchBar'", CategorySearchBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchBar = null;

    this.target = null;
  }
}
