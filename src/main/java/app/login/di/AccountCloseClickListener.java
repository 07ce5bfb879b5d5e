/*
 * Debounced click listener that forwards each accepted click to AccountCloseFragment.onClick,
 * along with the view that was clicked.
 */
package app.login.di;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.lrd.AccountCloseFragment;
import com.beltatro.android_m.vp.lrd.AccountCloseFragment_ViewBinding;

public class AccountCloseClickListener extends DebouncingOnClickListener {

    public final AccountCloseFragment_ViewBinding binding;
    public final AccountCloseFragment fragment;

    public AccountCloseClickListener(AccountCloseFragment_ViewBinding binding, AccountCloseFragment
            fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
