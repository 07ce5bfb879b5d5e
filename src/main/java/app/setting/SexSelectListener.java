/*
 * Applies a gender choice from the wheel popup to the fragment.
 */
package app.setting;

import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class SexSelectListener implements BasePopupwindow.OnSelectedListener<UploadIdEntity> {
    public final PersonalFragment fragment;

    public SexSelectListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callBackSelectedItem(UploadIdEntity selectedItem) {
        // The option's id is stored as text in genderCode, so id 1 becomes "1". Only the wheel
        // label is shown on the row.
        this.fragment.genderCode = String.valueOf(selectedItem.getId());
        this.fragment.mSex.setDescription(selectedItem.getWheelName());
    }

    @Override
    public void dismiss() {

    }
}
