/*
 * Shows the income option chosen in a wheel popup as the description of the fragment's income row.
 */
package app.setting;

import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class IncomeSelectListener implements BasePopupwindow.OnSelectedListener<UploadIdEntity> {
    public final PersonalFragment fragment;

    public IncomeSelectListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBackSelectedItem(UploadIdEntity selectedItem) {
        // Only the label is kept here; unlike the sex choice, the option's id is not stored on the
        // fragment.
        this.fragment.mIncome.setDescription(selectedItem.getWheelName());
    }

    @Override
    public void dismiss() {

    }
}
