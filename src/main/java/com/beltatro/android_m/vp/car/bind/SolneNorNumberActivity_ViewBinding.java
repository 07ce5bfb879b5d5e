/*
 * Fills the activity's three view fields from a source view hierarchy and attaches the bind
 * button's click listener; unbind reverses each step. The button view is also kept in btnBindView,
 * so its listener can still be removed after target.btnBind has been cleared.
 */
package com.beltatro.android_m.vp.car.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnenor.PlateNumberClickListener;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.LicensePlateView;

public class SolneNorNumberActivity_ViewBinding<T extends SolneNorNumberActivity> implements Unbinder {
    public T target;

    public View btnBindView;

    @UiThread
    public SolneNorNumberActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mPlateView = Utils.findRequiredViewAsType(source, R.id.plate_view, "field 'mPlateView'", LicensePlateView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
        // The button is looked up as a plain View first because the same instance is both cast
        // into the Button field and kept for removing the listener later.
        View view = Utils.findRequiredView(source, R.id.btn_register_bind_car, "field 'btnBind' and method 'onClick'");
        target.btnBind = Utils.castView(view, R.id.btn_register_bind_car, "field 'btnBind'", Button.class);
        btnBindView = view;
        view.setOnClickListener(new PlateNumberClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled last, so a second unbind call hits this check and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mPlateView = null;
        target.mContainer = null;
        target.btnBind = null;

        btnBindView.setOnClickListener(null);
        btnBindView = null;

        this.target = null;
    }
}
