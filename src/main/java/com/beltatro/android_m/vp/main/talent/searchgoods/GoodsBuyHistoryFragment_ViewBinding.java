/*
 * Sets the buy-history fragment's recycler view from the recycler_view id in the given root view
 * and clears it on unbind; a missing or wrongly typed view throws while binding.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class GoodsBuyHistoryFragment_ViewBinding<T extends GoodsBuyHistoryFragment> implements Unbinder {
  public T target;

  @UiThread
  public GoodsBuyHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target last makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
