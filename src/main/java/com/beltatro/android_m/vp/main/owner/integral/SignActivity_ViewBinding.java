/*
 * Binds SignActivity's view fields and click handling. The constructor looks up each view in
 * source by id, casts it into the matching field of the target, and for clickable views attaches a
 * listener object built from this binding and the target. Those clickable views are also kept in
 * this object's fields, so unbind can detach their listeners and clear the target's fields; unbind
 * may run only once.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import integral.SignIntegralClickListener;
import integral.SignExchangeCouponClickListener;
import integral.SignLuckDrawClickListener;
import integral.SignButtonClickListener;
import integral.SignRecordClickListener;
import integral.SignCloseViewClickListener;
import integral.SignRulesClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class SignActivity_ViewBinding<T extends SignActivity> implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    public T target;
    /**
     * The seven views given click listeners are kept only so unbind can remove those listeners.
     */
    public View integralView;
    public View exchangeCouponView;
    public View luckDrawView;
    public View signView;
    public View recordView;
    public View closeView;
    public View rulesView;

    @UiThread
    public SignActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that quotes the description string when the id is
        // absent from source; castView fails the same way when the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_integral, "field 'integralTV' and method 'onClick'");
        target.integralTV = Utils.castView(view, R.id.tv_integral, "field 'integralTV'", TextView.class);
        integralView = view;
        view.setOnClickListener(new SignIntegralClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_exchange_coupon, "field 'exchangeCouponTV' and method 'onClick'");
        target.exchangeCouponTV = Utils.castView(view, R.id.tv_exchange_coupon, "field 'exchangeCouponTV'", TextView.class);
        exchangeCouponView = view;
        view.setOnClickListener(new SignExchangeCouponClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_luck_draw, "field 'luckDrawTV' and method 'onClick'");
        target.luckDrawTV = Utils.castView(view, R.id.tv_luck_draw, "field 'luckDrawTV'", TextView.class);
        luckDrawView = view;
        view.setOnClickListener(new SignLuckDrawClickListener(this,target));
        // These views take no clicks, so they are looked up and cast in one step and are not kept
        // here.
        target.signedDayTV = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'signedDayTV'", TextView.class);
        target.signRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'signRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'sign' and method 'onClick'");
        target.sign = Utils.castView(view, R.id.btn_sign, "field 'sign'", Button.class);
        signView = view;
        view.setOnClickListener(new SignButtonClickListener(this,target));
        target.mPrent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mPrent'", LinearLayout.class);
        target.ivSignDesc = Utils.findRequiredViewAsType(source, R.id.id_sign_desc, "field 'ivSignDesc'", ImageView.class);
        // li_check, id_close and sign_rule are bound only for clicks and have no field on the
        // target.
        view = Utils.findRequiredView(source, R.id.li_check, "method 'onClick'");
        recordView = view;
        view.setOnClickListener(new SignRecordClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.id_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new SignCloseViewClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.sign_rule, "method 'onClick'");
        rulesView = view;
        view.setOnClickListener(new SignRulesClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, which also keeps the listener fields below
        // from being cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.integralTV = null;
        target.exchangeCouponTV = null;
        target.luckDrawTV = null;
        target.signedDayTV = null;
        target.signRecycleView = null;
        target.sign = null;
        target.mPrent = null;
        target.ivSignDesc = null;

        // Removing the listeners stops the views from referencing this binding and, through it,
        // the activity.
        integralView.setOnClickListener(null);
        integralView = null;
        exchangeCouponView.setOnClickListener(null);
        exchangeCouponView = null;
        luckDrawView.setOnClickListener(null);
        luckDrawView = null;
        signView.setOnClickListener(null);
        signView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        rulesView.setOnClickListener(null);
        rulesView = null;

        this.target = null;
    }
}
