/*
 * Connects IntegralRecoedActivity's view fields to the views in its layout. The constructor looks
 * up each view in the source view and stores it on the target, and unbind clears them again;
 * unbind may run only once per binding.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

public class IntegralRecoedActivity_ViewBinding<T extends IntegralRecoedActivity> implements Unbinder {
    public T target;

    @UiThread
    public IntegralRecoedActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so the layout must contain all five views.
        target.integralRecoedRV = Utils.findRequiredViewAsType(source, R.id.integral_recoed_listview, "field 'integralRecoedRV'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_error, "field 'emptyLayout'", LinearLayout.class);
        target.emptyIV = Utils.findRequiredViewAsType(source, R.id.iv_empty_error, "field 'emptyIV'", ImageView.class);
        target.emptyTV = Utils.findRequiredViewAsType(source, R.id.tv_empty_introduction, "field 'emptyTV'", TextView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.integral_recoed_ptr, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.integralRecoedRV = null;
        target.emptyLayout = null;
        target.emptyIV = null;
        target.emptyTV = null;
        target.mPtrLayout = null;

        this.target = null;
    }
}
