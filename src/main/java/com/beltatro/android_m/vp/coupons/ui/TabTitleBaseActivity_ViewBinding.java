/*
 * Binds the three views that TabTitleBaseActivity declares from a root view, and clears them again
 * on unbind.
 */
package com.beltatro.android_m.vp.coupons.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.weiget.SimpleTitleBar;

public class TabTitleBaseActivity_ViewBinding<T extends TabTitleBaseActivity>
    implements Unbinder {
  /**
   * findRequiredViewAsType throws when a view id is absent or has another type. A layout that
   * lacks any of the three ids therefore fails here rather than on first use.
   */
  @UiThread public TabTitleBaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vpCoupons = Utils.findRequiredViewAsType(source, R.id.vp_coupons, "field 'vpCoupons'", ViewPager.class);

    target.tlMenus = Utils.findRequiredViewAsType(source, R.id.tl_menus, "field 'tlMenus'", TabLayout.class);

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SimpleTitleBar.class);
  }

  /**
   * A second unbind throws, because the first one sets target to null.
   */
  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vpCoupons = null;
    target.tlMenus = null;
    target.titleBar = null;
  }

  public T target;
}
