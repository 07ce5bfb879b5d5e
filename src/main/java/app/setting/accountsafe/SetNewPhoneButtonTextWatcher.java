/*
 * Toggles the set-new-phone fragment's next button from the watched text. Non-empty text makes it
 * clickable, gives it a fixed label, the main text colour and a yellow background; empty text
 * makes it unclickable and grey.
 */
package app.setting.accountsafe;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment;

public class SetNewPhoneButtonTextWatcher implements TextWatcher {
    public final SetNewPhoneFragment fragment;

    public SetNewPhoneButtonTextWatcher(SetNewPhoneFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The whole current text is tested on each change, so the state follows the field.
        if (!TextUtils.isEmpty(charSequence.toString())) {
            fragment.mNext.setClickable(true);
            // The label is set only in the non-empty branch; clearing the field leaves whatever
            // text the button last had.
            fragment.mNext.setText("确认");
            fragment.mNext.setTextColor(fragment.getResources().getColor(R.color.txt_main));
            fragment.mNext.setBackgroundResource(R.drawable.shape_bg_yellow0);
        } else {
            // Only this clickable flag stops taps while the field is empty; the colour and
            // background just show that state.
            fragment.mNext.setClickable(false);
            fragment.mNext.setTextColor(fragment.getResources().getColor(2131099666));
            fragment.mNext.setBackgroundResource(R.drawable.shape_bg_gray1);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
