/*
 * Copies the three views of MyCouponsFragment, found by id under the given root, into the
 * fragment's public fields, and unbind sets those fields back to null so the fragment holds no
 * views after teardown. Utils.findRequiredViewAsType throws when no view has the id or the view
 * has another type, and the string argument names the field in that error.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beltatro.android_m.R;

public class MyCouponsFragment_ViewBinding<T extends MyCouponsFragment> implements Unbinder {
    public T target;

    @UiThread
    public MyCouponsFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.llCouponsNoData = Utils.findRequiredViewAsType(source, R.id.ll_coupons_no_data, "field 'llCouponsNoData'", ViewGroup.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_coupons, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llCouponsNoData = null;
        target.refreshLayout = null;
        target.rvCoupons = null;

        this.target = null;
    }
}
