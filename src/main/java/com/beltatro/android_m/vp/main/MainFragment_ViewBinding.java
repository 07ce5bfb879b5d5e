/*
 * Looks up the ad_container and tv_countDown views, writes them into a MainFragment's fields, and
 * nulls those fields on unbind. No listeners are attached.
 */
package com.beltatro.android_m.vp.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  public T target;

  @UiThread
  public MainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RelativeLayout, so a
    // mismatch between layout and fragment fails at bind time.
    target.mADContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mADContainer'", RelativeLayout.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'mCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field into a local lets the null check and the clearing act on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mADContainer = null;
    target.mCountDown = null;

    this.target = null;
  }
}
