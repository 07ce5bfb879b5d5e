/*
 * Debounced click listener that passes each click it accepts on to ForgetPwdFragment.onClick,
 * keeping the view binding and fragment it was created with.
 */
package app.login.di;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.lrd.ForgetPwdFragment;
import com.beltatro.android_m.vp.lrd.ForgetPwdFragment_ViewBinding;

public class ForgetPwdClickListener extends DebouncingOnClickListener {

    public final ForgetPwdFragment_ViewBinding binding;
    public final ForgetPwdFragment fragment;

    public ForgetPwdClickListener(ForgetPwdFragment_ViewBinding binding, ForgetPwdFragment
            fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
