/*
 * A date popup for the birthday row of the personal settings fragment. It opens on the birthday
 * already shown, or with no default when the row still holds its placeholder prompt.
 */
package app.setting;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.widget.datewheel.DateSelectPopupWindow;

import me.yokeyword.fragmentation.SupportActivity;

public class BirthdayPickerWindow extends DateSelectPopupWindow {
    public final PersonalFragment fragment;

    public BirthdayPickerWindow(PersonalFragment fragment, Context context, LinearLayout contentLayout) {
        super(context, contentLayout);
        this.fragment = fragment;
    }

    @Override
    public String getDefaultDate() {
        // The superclass constructor calls this before fragment is set, so the screen's fragment
        // is found through the activity.
        PersonalFragment fragment = ((SupportActivity) context).findFragment(PersonalFragment.class);
        // The row text is trimmed before it is compared with the placeholder prompt. A match gives
        // an empty default; otherwise the trimmed text is returned as the default date.
        if ("您的生日(一经填写后不可修改)".equals(fragment.mBirthday.getText().toString().trim())) {
            return "";
        }
        return fragment.mBirthday.getText().toString().trim();
    }
}
