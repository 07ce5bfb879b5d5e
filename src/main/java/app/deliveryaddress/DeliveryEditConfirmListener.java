/*
 * Right-button handler for the save dialog. It dismisses the dialog, then submits the address with
 * the province, city and district captured when the listener was built.
 */
package app.deliveryaddress;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

public class DeliveryEditConfirmListener implements OnBtnRightClick {
  /**
   * These values are fixed at construction, so changes made to the fragment after the dialog opens
   * are not seen by this submit.
   */
  public final String province;
  public final String city;
  public final String district;
  public final DeliveryEditFragment fragment;

  public DeliveryEditConfirmListener(DeliveryEditFragment fragment,
                                     String province, String city, String district) {
    this.fragment = fragment;
    this.province=province;
    this.city=city;
    this.district=district;
  }

  @Override
  public void onBtnRightClick() {
    fragment.saveDialog.dismiss();
    fragment.submitAddress(province,
        city, district);
  }
}
