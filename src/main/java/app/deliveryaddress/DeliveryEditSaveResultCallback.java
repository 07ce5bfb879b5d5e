package app.deliveryaddress;

import callback.AddressCallback;

import event.AddressEvent;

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
      AddressEvent addressEvent=new AddressEvent(data);
      addressEvent.setSticky(true);
      EventBus.getDefault().post(addressEvent);
      DeliveryEditFragment.getAttachedActivity(fragment).onBackPressedSupport();
    }
  }

  @Override
  public void onFailure(String msg) {
    // The message is shown before loading is hidden.
    fragment.showMessage("保存失败，请稍后再试");
    fragment.hideLoading();
  }
}
