/*
 * Binding for BrandAttentionFragment: the constructor finds the empty-state stub and the list view
 * under the given root and stores them in the fragment's fields, and unbind clears those fields
 * again.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;

public class BrandAttentionFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the same fragment's fields; it is null after unbind.
   */
  public BrandAttentionFragment target;

  @UiThread
  public BrandAttentionFragment_ViewBinding(BrandAttentionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.emptyShopping = Utils.findRequiredViewAsType(source, R.id.empty_shopping_cart, "field 'emptyShopping'", ViewStub.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAttentionFragment target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyShopping = null;
    target.mRecyclerView = null;
  }
}
