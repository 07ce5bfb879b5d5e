/*
 * Enables or disables the fragment's next button as the watched text changes. Non-empty text makes
 * mNext clickable with the main text colour and a yellow background; empty text makes it
 * unclickable and grey.
 */
package app.setting.accountsafe;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.setting.accountsafe.SafetyCheckOutFragment;

public class SafetyCheckOutTextWatcher implements TextWatcher {
    public final SafetyCheckOutFragment fragment;

    public SafetyCheckOutTextWatcher(SafetyCheckOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The check runs on the whole current text, not on the changed range. Typing "a" enables
        // the button, and deleting back to "" disables it again.
        if (!TextUtils.isEmpty(charSequence.toString())) {
            fragment.mNext.setClickable(true);
            fragment.mNext.setTextColor(fragment.getResources().getColor(R.color.txt_main));
            fragment.mNext.setBackgroundResource(R.drawable.shape_bg_yellow0);
        } else {
            // Setting clickable to false is what blocks taps on an empty field; the colour and
            // background only restyle the button.
            fragment.mNext.setClickable(false);
            fragment.mNext.setTextColor(fragment.getResources().getColor(2131099666));
            fragment.mNext.setBackgroundResource(R.drawable.shape_bg_gray1);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
