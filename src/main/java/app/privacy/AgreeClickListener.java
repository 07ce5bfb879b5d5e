/*
 * Debounced click handler built on ButterKnife's DebouncingOnClickListener, so rapid repeat clicks
 * are ignored. Each accepted click is passed with its view to the privacy policy dialog's onClick,
 * which tells the buttons apart by that view.
 */
package app.privacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.dialog.PrivacyPolicyDialog;
import com.beltatro.android_m.vp.dialog.PrivacyPolicyDialog_ViewBinding;

public class AgreeClickListener extends DebouncingOnClickListener {

    public final PrivacyPolicyDialog_ViewBinding binding;
    public final PrivacyPolicyDialog dialog;

    public AgreeClickListener(PrivacyPolicyDialog_ViewBinding binding, PrivacyPolicyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
