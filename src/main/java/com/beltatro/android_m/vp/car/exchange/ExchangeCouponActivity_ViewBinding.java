/*
 * Attaches ExchangeCouponActivity's view fields and back-button listener, and undoes both in
 * unbind. The constructor looks up each view by numeric id, with a description string naming the
 * field. unbind nulls every field, detaches the listener and clears target. A second call to
 * unbind therefore throws.
 */
package com.beltatro.android_m.vp.car.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import exchange.coupon.di.ExchangeButtonClickListener;

public class ExchangeCouponActivity_ViewBinding<T extends ExchangeCouponActivity> implements Unbinder {

    /**
     * Holds the bound activity until unbind. Once null, it marks this binding as already released.
     */
    public T target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    public View ivBackView;

    @UiThread
    public ExchangeCouponActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The description names both the field and the click method. A required view that is
        // absent makes Butter Knife throw with this text.
        View ivBackView = Utils.findRequiredView(source, 2131296887, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(ivBackView, 2131296887, "field 'ivBack'", ImageView.class);
        this.ivBackView = ivBackView;
        // The listener is given both this binding and the activity.
        ivBackView.setOnClickListener(new ExchangeButtonClickListener(this, target));
        target.rvCouponList = Utils.findRequiredViewAsType(source, 2131297109, "field 'rvCouponList'", RecyclerView.class);
        target.tvParkingLotExchangeCouponDesc = Utils.findRequiredViewAsType(source, 2131298123, "field 'tvParkingLotExchangeCouponDesc'", TextView.class);
        // Bound as a plain View, so no cast type is checked.
        target.flParkingLotExchangeCouponDesc =
                Utils.findRequiredView(source, 2131296710, "field 'flParkingLotExchangeCouponDesc'");
        target.tvUserLevelValue = Utils.findRequiredViewAsType(source, 2131298257, "field 'tvUserLevelValue'", TextView.class);
        target.ptrLayout = Utils.findRequiredViewAsType(source, 2131297420, "field 'ptrLayout'",
                SwipeRefreshLayout.class);
        target.nsvContent = Utils.findRequiredViewAsType(source, 2131297262, "field 'nsvContent'", NestedScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind again after it has finished fails here instead of touching cleared
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.rvCouponList = null;
        target.tvParkingLotExchangeCouponDesc = null;
        target.flParkingLotExchangeCouponDesc = null;
        target.tvUserLevelValue = null;
        target.ptrLayout = null;
        target.nsvContent = null;

        // The listener is removed while the reference still exists; nulling ivBackView first would
        // make this call fail.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        // Clearing target last is what the guard above relies on.
        this.target = null;
    }
}
