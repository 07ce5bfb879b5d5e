/*
 * Binds the six view fields of an AddressNavigationSampleActivity: back button, three route tabs,
 * map view and other-map button. It uses ButterKnife's Utils, which throw as soon as a view is
 * missing or of the wrong type. unbind nulls each field and then the target, so a second unbind
 * throws.
 */
package com.beltatro.android_m.vp.main.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.ThumbnailContainerView;

public class AddressNavigationSampleActivity_ViewBinding<T extends AddressNavigationSampleActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is the state the guard in unbind checks for.
   */
  public T target;

  @UiThread
  public AddressNavigationSampleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBarLeft = Utils.findRequiredViewAsType(source, R.id.title_bar_left, "field 'mTitleBarLeft'", ThumbnailContainerView.class);
    target.mCar = Utils.findRequiredViewAsType(source, R.id.car, "field 'mCar'", RelativeLayout.class);
    target.mBus = Utils.findRequiredViewAsType(source, R.id.bus, "field 'mBus'", RelativeLayout.class);
    target.mWalk = Utils.findRequiredViewAsType(source, R.id.walk, "field 'mWalk'", RelativeLayout.class);
    // The MapView found here is the one the activity pauses, resumes and destroys; the activity
    // itself nulls this field in onDestroy.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview_poi, "field 'mMapView'", MapView.class);
    target.mOtherMap = Utils.findRequiredViewAsType(source, R.id.other_map, "field 'mOtherMap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarLeft = null;
    target.mCar = null;
    target.mBus = null;
    target.mWalk = null;
    target.mMapView = null;
    target.mOtherMap = null;

    this.target = null;
  }
}
