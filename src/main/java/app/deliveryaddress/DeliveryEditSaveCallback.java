/*
 * Handles the reply to a save request. On success it sets the entity's status to "1", hides
 * loading, posts a refresh DeliveryAddressEvent for that entity and goes back. On failure it logs
 * the message, hides loading and unchecks the fragment's checkbox.
 */
package app.deliveryaddress;

import android.util.Log;

import app.callback.AddressCallback;

import event.DeliveryAddressEvent;

import org.greenrobot.eventbus.EventBus;

import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;

public class DeliveryEditSaveCallback implements AddressCallback {
  public final DeliveryAddressEntity entity;
  public final DeliveryEditFragment fragment;

  public DeliveryEditSaveCallback(DeliveryEditFragment fragment, DeliveryAddressEntity entity) {
    this.fragment = fragment;
    this.entity = entity;
  }

  @Override
  public void onSuccess(Object data) {
    // The status is changed on the same object that is posted in the event below, so subscribers
    // see the new value.
    entity.status = "1";
    fragment.hideLoading();
    DeliveryAddressEvent addressEvent=new DeliveryAddressEvent(entity);
    addressEvent.setRefresh(true);
    EventBus.getDefault().post(addressEvent);
    fragment.getAppActivity().onBackPressedSupport();

  }

  @Override
  public void onFailure(String message) {
    Log.e("ldd","loadfailed="+message);
    fragment.hideLoading();
    // The checkbox is set to unchecked on every failure, whatever its state was before.
    fragment.checkBox.setChecked(false);

  }
}
