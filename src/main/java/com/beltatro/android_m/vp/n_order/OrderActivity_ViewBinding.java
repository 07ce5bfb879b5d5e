/*
 * Binds OrderActivity's views. The constructor finds each view in the inflated source, stores it
 * on the activity's fields, and attaches a click listener built from this binding and the activity
 * to the confirm button. unbind sets those fields to null, detaches the listener and clears the
 * target; a second call throws IllegalStateException.
 */
package com.beltatro.android_m.vp.n_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.weiget.SimpleTitleBar;

import app.order.confirm.OrderActivityClickListener;

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
    public T target;

    /**
     * Kept so unbind can still remove the click listener after the target's tv_confirm field has
     * been set to null.
     */
    public View confirmView;

    @UiThread
    public OrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", SimpleTitleBar.class);
        target.rl_confirm_container = Utils.findRequiredViewAsType(source, R.id.rl_confirm_container, "field 'rl_confirm_container'", ViewGroup.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_confirm_amount_freight = Utils.findRequiredViewAsType(source, R.id.tv_confirm_amount_freight, "field 'tv_confirm_amount_freight'", TextView.class);
        // Looked up untyped so the same view serves both as tv_confirm and as the source of
        // clicks.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new OrderActivityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvOrder = null;
        target.titleBar = null;
        target.rl_confirm_container = null;
        target.tv_money = null;
        target.tv_confirm_amount_freight = null;
        target.tv_confirm = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

        this.target = null;
    }
}
