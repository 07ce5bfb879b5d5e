/*
 * Binds PrivateMsgMainFragment's header layout and count text by id and clears them on unbind.
 * unbind nulls both fields and drops the target, and a second unbind call is rejected.
 */
package com.beltatro.android_m.vp.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class PrivateMsgMainFragment_ViewBinding<T extends PrivateMsgMainFragment> implements Unbinder {
  public T target;

  @UiThread
  public PrivateMsgMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong view type throws while binding.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", RelativeLayout.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after a previous unbind, so this guards against a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeader = null;
    target.mCount = null;

    this.target = null;
  }
}
