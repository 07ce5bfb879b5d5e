/*
 * Right-button handler for the delete dialog. It always dismisses the dialog first. It then either
 * refuses to delete a default address and shows a message, or shows loading and asks the presenter
 * to remove the address, with DeliveryEditDeleteCallback handling the reply.
 */
package app.deliveryaddress;

import android.text.TextUtils;

import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

import util.DialogUtils;

public class DeliveryEditDeleteConfirmListener implements OnBtnRightClick {
  public final NormalDialog dialog;
  public final DeliveryEditFragment fragment;

  public DeliveryEditDeleteConfirmListener(DeliveryEditFragment fragment, NormalDialog dialog) {
    this.fragment=fragment;
    this.dialog = dialog;
  }


  @Override
  public void onBtnRightClick() {
    DialogUtils.dismissDialog(dialog);
    // editingAddress must be non-null here, because getStatus is called on it just below.
    DeliveryAddressEntity entity=fragment.editingAddress;
    // TextUtils.equals accepts null on either side, so a null status does not throw. An address
    // whose status matches DEFAULT_STATUS is never sent for removal.
    if(TextUtils.equals(DeliveryAddressFragment.DEFAULT_STATUS, entity.getStatus())){
      fragment.showMessage(fragment.getString(2131755094));
    }else {
      fragment.showLoading();
      // The callback keeps a reference to this listener so it can reach the fragment when the
      // reply arrives.
      fragment.presenter
          .removeAddress(entity, new DeliveryEditDeleteCallback(this));
    }
  }
}
