/*
 * Watches the phone number field and, on every text change, passes the whole current text to the
 * fragment's mGetValidate listener.
 */
package app.login.di;

import android.text.Editable;
import android.text.TextWatcher;

import com.beltatro.android_m.vp.lrd.LoginFragment;

public class PhoneTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public PhoneTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes -1 and an empty string as fixed arguments, together with the activity and the
        // text.
        fragment.mGetValidate.setPhoneListener(fragment.getActivity(), s.toString(), -1, "");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
