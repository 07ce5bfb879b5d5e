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
    // The colour is passed as a raw resource id and must resolve in this app's resources.
    fragment.mDistrict.setDescriptionTextColor(
        fragment.getResources().getColor(2131099746));
    // Joins the names with "-", e.g. "A", "B", "C" gives "A-B-C". All three beans must be
    // non-null.
    fragment.mDistrict.setDescription(
        province.name + "-" + city.name + "-"
            + district.name);
    DeliveryEditFragment.setProvince(fragment,province.name);
    DeliveryEditFragment.setCity(fragment,city.name);
    DeliveryEditFragment.setCounty(fragment,district.name);
    // Ids are stored as strings, e.g. id 110 becomes "110".
    DeliveryEditFragment.setProvinceSid(fragment,String.valueOf(province.id));
    DeliveryEditFragment.setCitySid(fragment,String.valueOf(city.id));
    DeliveryEditFragment.setCountySid(fragment,String.valueOf(district.id));
  }
}
