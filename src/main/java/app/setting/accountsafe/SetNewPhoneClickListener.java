/*
 * Forwards debounced clicks from a view bound on the set-new-phone fragment to that fragment's
 * onClick. ButterKnife's base class drops clicks that arrive before it re-enables.
 */
package app.setting.accountsafe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment;
import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment_ViewBinding;

public class SetNewPhoneClickListener extends DebouncingOnClickListener {
    public final SetNewPhoneFragment_ViewBinding binding;
    public final SetNewPhoneFragment fragment;

    public SetNewPhoneClickListener(SetNewPhoneFragment_ViewBinding binding, SetNewPhoneFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The view is passed unchanged, so onClick must work out which view was tapped.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
