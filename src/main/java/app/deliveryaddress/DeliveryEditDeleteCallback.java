/*
 * Finishes a confirmed delete. On success it posts a refresh DeliveryAddressEvent carrying the
 * address being edited and goes back. On failure it only hides the loading indicator shown before
 * the request.
 */
package app.deliveryaddress;

import app.callback.AddressCallback;

import event.DeliveryAddressEvent;

import org.greenrobot.eventbus.EventBus;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;

public class DeliveryEditDeleteCallback implements AddressCallback {
  public final DeliveryEditDeleteConfirmListener owner;

  public DeliveryEditDeleteCallback(DeliveryEditDeleteConfirmListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object data) {
    // editingAddress is read through the owning listener when the reply arrives, not when the
    // request was made.
    DeliveryAddressEvent addressEvent=new DeliveryAddressEvent(owner.fragment.editingAddress);
    addressEvent.setRefresh(true);
    EventBus.getDefault().post(addressEvent);
    owner.fragment.getAppActivity().onBackPressedSupport();
  }

  @Override
  public void onFailure(String msg) {
    // The failure message is not shown to the user; only the loading state is cleared.
    owner.fragment.hideLoading();
  }
}
