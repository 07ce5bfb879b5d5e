/*
 * Binds the dialog's two text fields and gives the enter and close buttons their own listener
 * objects, each built with this binding and the dialog. The button views are kept in btnEnter and
 * btnClose because the dialog has no fields for them, and unbind needs them to remove both
 * listeners.
 */
package com.beltatro.android_m.vp.car.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import app.dialog.JustDialogEnterClickListener;
import app.dialog.JustDialogCloseClickListener;

public class JustDialog_ViewBinding<T extends JustDialog> implements Unbinder {

    public View btnEnter;
    public View btnClose;
    public T target;

    @UiThread
    public JustDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_dialog_just, "field 'tvAppName'", TextView.class);
        target.tvParkingAddress = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_dialog_just_hint, "field 'tvParkingAddress'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onClick'");
        btnEnter = view;
        view.setOnClickListener(new JustDialogEnterClickListener(this, target));
        // The same local variable is reused for the close button once the enter button has been
        // stored.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
        btnClose = view;
        view.setOnClickListener(new JustDialogCloseClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Nulling target at the end makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAppName = null;
        target.tvParkingAddress = null;

        btnEnter.setOnClickListener(null);
        btnEnter = null;
        btnClose.setOnClickListener(null);
        btnClose = null;

        this.target = null;
    }
}
