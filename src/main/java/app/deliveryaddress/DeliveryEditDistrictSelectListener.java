/*
 * Applies a province, city and district chosen in the address selector to the edit fragment. The
 * description shows the three names joined by hyphens, so names "A", "B" and "C" display as
 * "A-B-C". The names and ids are stored on the fragment for the later submit.
 */
package app.deliveryaddress;

import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.android_m.widget.BaseAddressView;

public class DeliveryEditDistrictSelectListener implements BaseAddressView.CommitListener<AddressBean> {

  public final DeliveryEditFragment fragment;

  public DeliveryEditDistrictSelectListener(DeliveryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(AddressBean province, AddressBean city, AddressBean district) {
    fragment.mDistrict.setDescriptionTextColor(
        fragment.getResources().getColor(2131099746));
    fragment.mDistrict.setDescription(
        province.name + "-" + city.name + "-"
            + district.name);
    fragment.province = province.name;
    fragment.city = city.name;
    // The district name is stored in the fragment's county field.
    fragment.county = district.name;
    // Ids are turned into strings with String.valueOf, so an id of 12 is stored as "12".
    fragment.provinceSid = String.valueOf(province.id);
    fragment.citySid = String.valueOf(city.id);
    fragment.countySid = String.valueOf(district.id);
  }
}
