/*
 * Sets the fragment's EasyRecyclerView from the recycler_view id and clears it on unbind;
 * GoodsBuyHistoryFragment_ViewBinding and UserActivity_ViewBinding bind the same id in their own
 * layouts.
 */
package com.beltatro.android_m.vp.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;

public class SampleFragment_ViewBinding<T extends SampleFragment> implements Unbinder {
  public T target;

  @UiThread
  public SampleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a repeated unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
