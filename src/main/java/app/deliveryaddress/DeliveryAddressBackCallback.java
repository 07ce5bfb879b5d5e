/*
 * Reacts to any change reported by the delivery address adapter by setting the hosting activity's
 * result code to 100, with no data intent attached.
 */
package app.deliveryaddress;

import app.home.list.DeliveryAddressAdapter;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;

public class DeliveryAddressBackCallback implements DeliveryAddressAdapter.OnChangeListener {
  public final DeliveryAddressFragment fragment;

  public DeliveryAddressBackCallback(DeliveryAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged() {
    fragment.getAppActivity().setResult(100);
  }
}
