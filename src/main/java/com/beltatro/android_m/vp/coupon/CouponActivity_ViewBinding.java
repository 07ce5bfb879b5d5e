/*
 * Binds the required titleBack and tvOk views of a CouponActivity layout to click listeners built
 * from this binding and the target. It keeps each view in its own field so that unbind can detach
 * the listener later. The constructor runs on the UI thread against an inflated source view. A
 * binding can be unbound once.
 */
package com.beltatro.android_m.vp.coupon;

import coupon.CouponBackClickListener;
import coupon.CouponOkClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
    public T target;
    public View firstButton;
    public View secondButton;

    @UiThread
    public CouponActivity_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'onClick'");
        firstButton = view;
        view.setOnClickListener(new CouponBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tvOk, "method 'onClick'");
        secondButton = view;
        view.setOnClickListener(new CouponOkClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target check runs before any view is touched, so a second unbind throws here instead
        // of dereferencing the button fields it already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        firstButton.setOnClickListener(null);
        firstButton = null;
        secondButton.setOnClickListener(null);
        secondButton = null;
        this.target = null;
    }
}
