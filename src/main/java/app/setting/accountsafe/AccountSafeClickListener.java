/*
 * Sends debounced clicks from a view bound on the account safety fragment to the fragment's
 * onClick. ButterKnife's base class drops clicks that arrive before it re-enables.
 */
package app.setting.accountsafe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.accountsafe.AccountSafeFragment;
import com.beltatro.android_m.vp.setting.accountsafe.AccountSafeFragment_ViewBinding;

public class AccountSafeClickListener extends DebouncingOnClickListener {
    public final AccountSafeFragment_ViewBinding binding;
    public final AccountSafeFragment fragment;

    public AccountSafeClickListener(AccountSafeFragment_ViewBinding binding, AccountSafeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The view reaches the fragment unchanged, so onClick must branch on the view, for example by
     * id.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
