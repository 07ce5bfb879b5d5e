/*
 * Looks up the container FrameLayout under the source view and stores it in the activity's
 * mContainer. unbind clears that field and then the target, so a second unbind call fails.
 */
package com.beltatro.android_m.vp.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class PrivateMsgActivity_ViewBinding<T extends PrivateMsgActivity> implements Unbinder {
  public T target;

  @UiThread
  public PrivateMsgActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;

    this.target = null;
  }
}
