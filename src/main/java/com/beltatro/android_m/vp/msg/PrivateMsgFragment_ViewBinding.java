/*
 * Stores the fragment's EasyRecyclerView, found by the recycler_view id under the source view, in
 * recyclerView. unbind nulls that field and then the target, so calling unbind twice throws
 * IllegalStateException.
 */
package com.beltatro.android_m.vp.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;

public class PrivateMsgFragment_ViewBinding<T extends PrivateMsgFragment> implements Unbinder {
  public T target;

  @UiThread
  public PrivateMsgFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an EasyRecyclerView, so
    // construction fails instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
