/*
 * Binds the five views of GetCouponsFragment from its root view and clears them on unbind. Every
 * lookup is required, so the fragment layout must hold all five ids with matching view types, or
 * construction throws.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beltatro.android_m.R;

public class GetCouponsFragment_ViewBinding<T extends GetCouponsFragment> implements Unbinder {
  @UiThread public GetCouponsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The empty-state view is bound as a ViewGroup, matching its field type.
    target.llCouponsNoData = Utils.findRequiredViewAsType(source, R.id.ll_coupons_no_data, "field 'llCouponsNoData'",
        ViewGroup.class);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
        SmartRefreshLayout.class);

    target.rvCouponsTabs = Utils.findRequiredViewAsType(source, R.id.rv_coupons_tabs, "field 'rvCouponsTabs'",
        RecyclerView.class);

    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);

    target.tabCouponsMenus = Utils.findRequiredViewAsType(source, R.id.tab_coupons_menus, "field 'tabCouponsMenus'",
        TabLayout.class);
  }

  /**
   * Runs once per binding. A second call finds target null and throws instead of clearing the
   * fields again.
   */
  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llCouponsNoData = null;
    target.refreshLayout = null;
    target.rvCouponsTabs = null;
    target.rvCoupons = null;
    target.tabCouponsMenus = null;
  }

  public T target;
}
