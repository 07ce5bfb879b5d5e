/*
 * Left-button handler for the save dialog. It only dismisses fragment.saveDialog and leaves the
 * form fields untouched.
 */
package app.deliveryaddress;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

public class DeliveryEditCancelListener implements OnBtnLeftClick {
  public final DeliveryEditFragment fragment;

  public DeliveryEditCancelListener(DeliveryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBtnLeftClick() {
    fragment.saveDialog.dismiss();
  }
}
