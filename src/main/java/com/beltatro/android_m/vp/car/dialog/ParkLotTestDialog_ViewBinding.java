/*
 * Assigns the dialog's etParkPwd field and attaches a ParkLotTestClickListener, built from this
 * binding and the dialog, to the btn_sure view. That view is kept in btnConfirm so unbind can
 * detach the listener.
 */
package com.beltatro.android_m.vp.car.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import app.dialog.ParkLotTestClickListener;

public class ParkLotTestDialog_ViewBinding<T extends ParkLotTestDialog> implements Unbinder {

    public View btnConfirm;
    public T target;

    @UiThread
    public ParkLotTestDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.etParkPwd = Utils.findRequiredViewAsType(source, R.id.et_park_pwd, "field 'etParkPwd'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        btnConfirm = view;
        view.setOnClickListener(new ParkLotTestClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etParkPwd = null;
        btnConfirm.setOnClickListener(null);
        btnConfirm = null;
        this.target = null;
    }
}
