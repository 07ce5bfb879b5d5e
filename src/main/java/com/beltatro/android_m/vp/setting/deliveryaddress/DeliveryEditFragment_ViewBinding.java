/*
 * Wires a DeliveryEditFragment to its layout. The constructor looks up each view by id under the
 * source view, casts it to the field's declared type and stores it on the target fragment. It
 * attaches click listeners to four views: the check box, the save button, the district row and the
 * delete button. Those four views are also kept on this binding so that unbind can detach their
 * listeners. unbind must run once after the constructor: it nulls every target field and listener,
 * and a second call throws because target is already null.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.PersonalEditItemView;
import com.beltatro.android_m.widget.PersonalItemView;

import app.deliveryaddress.DeliveryEditBackClickListener;
import app.deliveryaddress.DeliveryEditSaveClickListener;
import app.deliveryaddress.DeliveryEditDistrictClickListener;
import app.deliveryaddress.DeliveryEditCheckClickListener;

public class DeliveryEditFragment_ViewBinding<T extends DeliveryEditFragment> implements Unbinder {
    public T target;
    /**
     * Each of these four holds the clickable view found for one listener, so unbind can clear that
     * listener without searching the layout again.
     */
    public View viewCheckBox;
    public View viewSaveAddress;
    public View viewDistrict;
    public View viewDeleteContainer;

    /**
     * Utils.findRequiredView and findRequiredViewAsType throw when an id is absent from the source
     * view, and the quoted description ends up in that error message. A layout missing any of
     * these ids therefore fails here, not later on a null field.
     */
    @UiThread
    public DeliveryEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched with findRequiredView and then cast in a second step. The
        // untyped View is reused both for the fragment field and as the owner of the click
        // listener.
        view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onClick'");
        target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", CheckBox.class);
        viewCheckBox = view;
        // Each listener is given this binding and the target fragment.
        view.setOnClickListener(new DeliveryEditBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_container_save, "field 'mSaveAddress' and method 'onClick'");
        target.mSaveAddress = Utils.castView(view, R.id.btn_container_save, "field 'mSaveAddress'", TextView.class);
        viewSaveAddress = view;
        view.setOnClickListener(new DeliveryEditSaveClickListener(this, target));
        // Views that only fill a field and take no listener are fetched and type-checked in one
        // call.
        target.mReceiverName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mReceiverName'", PersonalEditItemView.class);
        target.mReceiverPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mReceiverPhone'", PersonalEditItemView.class);
        view = Utils.findRequiredView(source, R.id.select_district, "field 'mDistrict' and method 'onClick'");
        target.mDistrict = Utils.castView(view, R.id.select_district, "field 'mDistrict'", PersonalItemView.class);
        viewDistrict = view;
        view.setOnClickListener(new DeliveryEditDistrictClickListener(this, target));

        target.mAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'mAddress'", PersonalEditItemView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.delivery_edit_content, "field 'mContent'", LinearLayout.class);
        target.mAddressContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mAddressContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_container_delete, "field 'mDeleteContainer' and method 'onClick'");
        target.mDeleteContainer = Utils.castView(view, R.id.btn_container_delete, "field 'mDeleteContainer'", TextView.class);
        viewDeleteContainer = view;
        view.setOnClickListener(new DeliveryEditCheckClickListener(this, target));
    }

    /**
     * Subclasses overriding unbind must call it (CallSuper). Nulling the fields keeps the fragment
     * from holding views after they are torn down.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that was already unbound, so a repeated unbind fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.checkBox = null;
        target.mSaveAddress = null;
        target.mReceiverName = null;
        target.mReceiverPhone = null;
        target.mDistrict = null;
        target.mAddress = null;
        target.mContent = null;
        target.mAddressContainer = null;
        target.mDeleteContainer = null;

        // Clearing the listeners stops later taps on these views from reaching a fragment whose
        // fields are now null.
        viewCheckBox.setOnClickListener(null);
        viewCheckBox = null;
        viewSaveAddress.setOnClickListener(null);
        viewSaveAddress = null;
        viewDistrict.setOnClickListener(null);
        viewDistrict = null;
        viewDeleteContainer.setOnClickListener(null);
        viewDeleteContainer = null;

        // This assignment comes last because the null check at the top of unbind relies on it.
        this.target = null;
    }
}
