/*
 * Attaches ForgetPwdFragment's phone field, verification-code widget and submit-button listener
 * from an inflated view, and detaches them in unbind. The target reference marks a live binding:
 * unbind nulls it last, so a second unbind throws IllegalStateException.
 */
package com.beltatro.android_m.vp.lrd;

import app.login.di.ForgetPwdClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.validateviw.GetValidate;

public class ForgetPwdFragment_ViewBinding<T extends ForgetPwdFragment> implements Unbinder {
    public T target;
    public View submitView;

    @UiThread
    public ForgetPwdFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'mPhone'", EditText.class);
        target.mValidate = Utils.findRequiredViewAsType(source, R.id.tv_validate, "field 'mValidate'", GetValidate.class);
        view = Utils.findRequiredView(source, R.id.tv_submit2, "method 'onClick'");
        submitView = view;
        // The listener receives both this binding and the fragment. submitView is kept so unbind
        // can clear this listener after the fragment's fields have been nulled.
        view.setOnClickListener(new ForgetPwdClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPhone = null;
        target.mValidate = null;

        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
