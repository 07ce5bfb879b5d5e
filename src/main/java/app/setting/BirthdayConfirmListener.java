/*
 * When the date popup is confirmed, this copies the popup's formatted birthday into the fragment's
 * birthday row as its description.
 */
package app.setting;

import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.widget.datewheel.CustomPopupWindow;
import com.beltatro.android_m.widget.datewheel.DateSelectPopupWindow;

public class BirthdayConfirmListener implements CustomPopupWindow.OnsmhqmallBtnClickLister {
    public final PersonalFragment fragment;
    public final DateSelectPopupWindow window;

    public BirthdayConfirmListener(PersonalFragment fragment, DateSelectPopupWindow window) {
        this.fragment = fragment;
        this.window = window;
    }

    @Override
    public void onConfirmClick() {
        // The date is read when the button is pressed, so whatever the wheel shows at that moment
        // is what gets stored.
        String date = window.getBirthdayFormat();
        fragment.mBirthday.setDescription(date);
    }
}
