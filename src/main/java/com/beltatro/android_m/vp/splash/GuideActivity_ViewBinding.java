/*
 * Sets the guide activity's background BGABanner from the background_banner id in the given root
 * view and clears it on unbind; a missing or wrongly typed view throws while binding.
 */
package com.beltatro.android_m.vp.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import cn.bingoogolapple.bgabanner.BGABanner;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  public T target;

  @UiThread
  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBackgroundBanner = Utils.findRequiredViewAsType(source, R.id.background_banner, "field 'mBackgroundBanner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackgroundBanner = null;

    this.target = null;
  }
}
