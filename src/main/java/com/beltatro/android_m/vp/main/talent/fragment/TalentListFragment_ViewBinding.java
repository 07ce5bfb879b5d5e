/*
 * Fills the talent list fragment's recycler view and empty-view stub from the given root view, and
 * nulls both fields and its own target in unbind.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the list and the stub of the empty following view.
 */
public class TalentListFragment_ViewBinding<T extends TalentListFragment> implements Unbinder {
  public T target;

  @UiThread
  public TalentListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'mRecyclerView'", EasyRecyclerView.class);
    // The field holds the ViewStub itself; once the stub is inflated it leaves the view hierarchy,
    // but this reference still points at the stub object.
    target.emptyShopping = Utils.findRequiredViewAsType(source, R.id.empty_shopping, "field 'emptyShopping'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.emptyShopping = null;

    this.target = null;
  }
}
