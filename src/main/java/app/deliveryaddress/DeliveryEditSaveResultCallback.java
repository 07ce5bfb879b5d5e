package app.deliveryaddress;

import app.callback.AddressCallback;

import event.DeliveryAddressEvent;

import org.greenrobot.eventbus.EventBus;

import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;

public class DeliveryEditSaveResultCallback implements AddressCallback<DeliveryAddressEntity> {
  public final DeliveryEditFragment fragment;

  public DeliveryEditSaveResultCallback(DeliveryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(DeliveryAddressEntity data) {
    // When the checkbox is ticked, the flow continues with updateAddress and the screen stays
    // open. Otherwise the saved address is posted and the screen closes.
    if(fragment.checkBox.isChecked()) {
      fragment.updateAddress(data);
    }else {
      // Not a refresh: the list puts the saved address in place, or hands a first address straight
      // to the caller that is picking one.
      DeliveryAddressEvent addressEvent=new DeliveryAddressEvent(data);
      EventBus.getDefault().post(addressEvent);
      fragment.getAppActivity().onBackPressedSupport();
    }
  }

  @Override
  public void onFailure(String msg) {
    // The message is shown before loading is hidden.
    fragment.showMessage("保存失败，请稍后再试");
    fragment.hideLoading();
  }
}
