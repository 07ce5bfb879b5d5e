/*
 * On every text change, passes the current text to the fragment's mGetValidate through
 * setPhoneListener, together with the host activity, the number 1 and an empty string.
 */
package app.setting.accountsafe;

import android.text.Editable;
import android.text.TextWatcher;

import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment;

public class SetNewPhoneTextWatcher implements TextWatcher {
    public final SetNewPhoneFragment fragment;

    public SetNewPhoneTextWatcher(SetNewPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // This runs on every keystroke, including deletions that empty the field, so the receiver
        // sees each intermediate value.
        fragment.mGetValidate.setPhoneListener(fragment.getActivity(), charSequence.toString(), 1, "");
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
