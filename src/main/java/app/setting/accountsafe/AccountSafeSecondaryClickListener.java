/*
 * A second debounced listener for the account safety fragment. It also forwards to the fragment's
 * onClick, so that one handler has to cover views from both listeners.
 */
package app.setting.accountsafe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.accountsafe.AccountSafeFragment;
import com.beltatro.android_m.vp.setting.accountsafe.AccountSafeFragment_ViewBinding;

public class AccountSafeSecondaryClickListener extends DebouncingOnClickListener {
    public final AccountSafeFragment_ViewBinding binding;
    public final AccountSafeFragment fragment;

    public AccountSafeSecondaryClickListener(AccountSafeFragment_ViewBinding binding, AccountSafeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only when DebouncingOnClickListener accepts the click; the view is passed on as is.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
