/*
 * Routes debounced clicks from a view bound on the account security fragment to that fragment's
 * onClick, with ButterKnife's base class filtering out rapid repeat clicks.
 */
package app.setting.accountsafe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.accountsafe.AccountSecurityFragment;
import com.beltatro.android_m.vp.setting.accountsafe.AccountSecurityFragment_ViewBinding;

public class AccountSecurityClickListener extends DebouncingOnClickListener {
    public final AccountSecurityFragment_ViewBinding binding;
    public final AccountSecurityFragment fragment;

    public AccountSecurityClickListener(AccountSecurityFragment_ViewBinding binding, AccountSecurityFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The fragment must tell views apart itself, because this listener passes the view unchanged.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
