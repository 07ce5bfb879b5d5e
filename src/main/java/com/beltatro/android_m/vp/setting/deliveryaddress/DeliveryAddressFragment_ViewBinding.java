/*
 * Binds the delivery-address fragment's add button, the address list, and the empty-state image,
 * text and container. Only the add button gets a listener, so it is the only view kept in a
 * binding field. unbind nulls the five target fields, detaches that listener, and clears target,
 * so a repeated call throws.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

import app.deliveryaddress.DeliveryAddressClickListener;

public class DeliveryAddressFragment_ViewBinding<T extends DeliveryAddressFragment> implements Unbinder {
  public T target;

  public View addAddressView;

  @UiThread
  public DeliveryAddressFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'mAddAddress' and method 'onClick'");
    // The view is cast to TextView for mAddAddress, while the untyped reference is saved in
    // addAddressView for unbind.
    target.mAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'mAddAddress'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new DeliveryAddressClickListener(this, target));
    // The empty-state views are bound with findRequiredViewAsType, so the layout must contain
    // empty_iv, empty_tv and empty_content even when the list has items.
    target.mDeliverAddress = Utils.findRequiredViewAsType(source, R.id.deliver_address, "field 'mDeliverAddress'", ListView.class);
    target.emptyIV = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIV'", ImageView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTV'", TextView.class);
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddAddress = null;
    target.mDeliverAddress = null;
    target.emptyIV = null;
    target.emptyTV = null;
    target.emptyLL = null;

    // addAddressView is non-null here whenever the constructor finished, since findRequiredView
    // would otherwise have thrown.
    addAddressView.setOnClickListener(null);
    addAddressView = null;

    this.target = null;
  }
}
