/*
 * Binds AddressActivity's two views from a root view, wires a click listener on the clear image,
 * and undoes all of it in unbind. The constructor looks up address_edit and address_img by id and
 * keeps the image view in view2131296331 so that unbind can detach its listener. unbind may run
 * once; a second call throws because target was already cleared.
 */
package com.beltatro.android_m.vp.setting.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import listener.AddressClearClickListener;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
    public T target;
    public View view2131296331;

    @UiThread
    public AddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent or is not an EditText; the quoted text names the field in
        // that error.
        target.address_edit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'address_edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.address_img, "field 'address_img' and method 'onClick'");
        target.address_img = Utils.castView(view, R.id.address_img, "field 'address_img'", ImageView.class);
        view2131296331 = view;
        view.setOnClickListener(new AddressClearClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.address_edit = null;
        target.address_img = null;

        // Removes the listener set in the constructor, so the image view no longer calls into this
        // binding or its target.
        view2131296331.setOnClickListener(null);
        view2131296331 = null;

        this.target = null;
    }
}
