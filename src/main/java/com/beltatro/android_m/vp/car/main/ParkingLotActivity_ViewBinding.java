/*
 * Attaches ParkingLotActivity's view fields and four click listeners, and undoes both in unbind.
 * The constructor looks up each view by numeric id, with a description naming the field or method
 * it serves. Each clickable view gets its own listener object, built with this binding and the
 * activity. unbind nulls every field, removes each listener and clears target, so calling it twice
 * throws.
 */
package com.beltatro.android_m.vp.car.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.car.parking.ParkingLotBackClickListener;
import app.car.parking.ParkingLotCertificateClickListener;
import app.car.parking.ParkingLotBindCarClickListener;
import app.car.parking.ParkingLotPayClickListener;

public class ParkingLotActivity_ViewBinding<T extends ParkingLotActivity> implements Unbinder {

    /**
     * Holds the bound activity until unbind. Once null, it marks this binding as released.
     */
    public T target;

    /**
     * These four clickable views are retained only so unbind can detach their listeners.
     */
    public View ivBackView;
    public View certificateView;
    public View bindButton;
    public View actionButton;

    @UiThread
    public ParkingLotActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The back view is both assigned to a field and given a click listener, so its description
        // names both.
        View ivBackView = Utils.findRequiredView(source, 2131296887, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(ivBackView, 2131296887, "field 'ivBack'", ImageView.class);
        this.ivBackView = ivBackView;
        ivBackView.setOnClickListener(new ParkingLotBackClickListener(this, target));
        target.clParkingLotBindLayout = Utils.findRequiredViewAsType(source, 2131296526, "field 'clParkingLotBindLayout'", ViewGroup.class);
        target.clParkingLotCarNumber = Utils.findRequiredViewAsType(source, 2131296527, "field 'clParkingLotCarNumber'", ViewGroup.class);
        target.clParkingLotPaymentSceneContent = Utils.findRequiredViewAsType(source, 2131296529, "field 'clParkingLotPaymentSceneContent'", ViewGroup.class);
        target.clParkingLotNoParkingContent = Utils.findRequiredViewAsType(source, 2131296528, "field 'clParkingLotNoParkingContent'", ViewGroup.class);
        // The certificate image is likewise both a field and a click target.
        View certificateView = Utils.findRequiredView(source, 2131296941, "field 'ivParkingLotCertificate' and method 'onClick'");
        target.ivParkingLotCertificate = Utils.castView(certificateView, 2131296941, "field 'ivParkingLotCertificate'", ImageView.class);
        this.certificateView = certificateView;
        certificateView.setOnClickListener(new ParkingLotCertificateClickListener(this, target));
        target.tvParkingLotName = Utils.findRequiredViewAsType(source, 2131298128, "field 'tvParkingLotName'", TextView.class);
        target.tvParkingLotUserPhone = Utils.findRequiredViewAsType(source, 2131298133, "field 'tvParkingLotUserPhone'", TextView.class);
        target.tvParkingLotUserGrade = Utils.findRequiredViewAsType(source, 2131298130, "field 'tvParkingLotUserGrade'", TextView.class);
        target.tvParkingLotUserLevel = Utils.findRequiredViewAsType(source, 2131298131, "field 'tvParkingLotUserLevel'", TextView.class);
        target.tvParkingLotUserLevelValue = Utils.findRequiredViewAsType(source, 2131298132, "field 'tvParkingLotUserLevelValue'", TextView.class);
        target.pbParkingLotUserLevel = Utils.findRequiredViewAsType(source, 2131297327, "field 'pbParkingLotUserLevel'",
                ProgressBar.class);
        target.ptrLayout = Utils.findRequiredViewAsType(source, 2131297420, "field 'ptrLayout'",
                SwipeRefreshLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, 2131297098, "field 'llContent'", LinearLayout.class);
        // The bind and action buttons have no field on the activity and are looked up only to
        // receive listeners.
        View bindButton = Utils.findRequiredView(source, 2131296419, "method 'onClick'");
        this.bindButton = bindButton;
        bindButton.setOnClickListener(new ParkingLotBindCarClickListener(this, target));
        View actionButton = Utils.findRequiredView(source, 2131296425, "method 'onClick'");
        this.actionButton = actionButton;
        // The action button's listener is given this binding and the activity.
        actionButton.setOnClickListener(new ParkingLotPayClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind again after it has finished fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.clParkingLotBindLayout = null;
        target.clParkingLotCarNumber = null;
        target.clParkingLotPaymentSceneContent = null;
        target.clParkingLotNoParkingContent = null;
        target.ivParkingLotCertificate = null;
        target.tvParkingLotName = null;
        target.tvParkingLotUserPhone = null;
        target.tvParkingLotUserGrade = null;
        target.tvParkingLotUserLevel = null;
        target.tvParkingLotUserLevelValue = null;
        target.pbParkingLotUserLevel = null;
        target.ptrLayout = null;
        target.llContent = null;

        // Each listener is removed while its view reference is still held, then the reference is
        // dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        certificateView.setOnClickListener(null);
        certificateView = null;
        bindButton.setOnClickListener(null);
        bindButton = null;
        actionButton.setOnClickListener(null);
        actionButton = null;

        // Clearing target last is what the guard above checks.
        this.target = null;
    }
}
