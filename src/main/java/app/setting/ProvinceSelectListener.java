/*
 * Applies a province choice from the wheel popup by updating the fragment's city list and its
 * province row.
 */
package app.setting;

import com.beltatro.android_m.entity.WrapWheelProvinceEntity;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class ProvinceSelectListener implements BasePopupwindow.OnSelectedListener<WrapWheelProvinceEntity> {
    public final PersonalFragment fragment;

    public ProvinceSelectListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBackSelectedItem(WrapWheelProvinceEntity selectedItem) {
        // The city list is replaced only when the entry carries a province, but the row label is
        // updated either way. An entry without a province therefore keeps the previous province's
        // cities.
        if (selectedItem.getProvince() != null) {
            this.fragment.cityList = selectedItem.getProvince().getCityList();
        }
        this.fragment.mProvince.setDescription(selectedItem.getWheelName());
    }

    @Override
    public void dismiss() {

    }
}
