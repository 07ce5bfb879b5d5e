/*
 * Debounced click listener for the login screen that forwards accepted clicks to
 * LoginFragment.onClick.
 */
package app.login.di;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.lrd.LoginFragment;
import com.beltatro.android_m.vp.lrd.LoginFragment_ViewBinding;

public class LoginClickListener extends DebouncingOnClickListener {
    public final LoginFragment_ViewBinding binding;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment_ViewBinding binding, LoginFragment
            fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
