/*
 * Applies a city choice from the wheel popup to the fragment's city row.
 */
package app.setting;

import com.beltatro.android_m.entity.WrapWheelProvinceEntity;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class CitySelectListener implements BasePopupwindow.OnSelectedListener<WrapWheelProvinceEntity> {
    public final PersonalFragment fragment;

    public CitySelectListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBackSelectedItem(WrapWheelProvinceEntity selectedItem) {
        // Only an entry that carries a city entity sets the row's description to its wheel name.
        // An entry without one leaves the row unchanged.
        if (selectedItem.getCityEntity() != null) {
            this.fragment.mCity.setDescription(selectedItem.getWheelName());
        }
    }

    @Override
    public void dismiss() {

    }
}
