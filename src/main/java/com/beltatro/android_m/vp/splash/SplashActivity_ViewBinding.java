/*
 * Sets the splash activity's icon ImageView from the sp_icon id and clears it again on unbind,
 * dropping the activity reference last.
 */
package com.beltatro.android_m.vp.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import android.widget.ImageView;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  public T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This lookup is required: if the layout lacks this id, or the view is not an ImageView, the
    // constructor throws.
    target.mSpIcon = Utils.findRequiredViewAsType(source, R.id.sp_icon, "field 'mSpIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpIcon = null;

    this.target = null;
  }
}
