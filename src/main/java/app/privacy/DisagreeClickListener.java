/*
 * Debounced click handler built on ButterKnife's DebouncingOnClickListener. Each accepted click
 * goes, with its view, to the same PrivacyPolicyDialog.onClick that the agree button uses, so the
 * view alone identifies the button.
 */
package app.privacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.dialog.PrivacyPolicyDialog;
import com.beltatro.android_m.vp.dialog.PrivacyPolicyDialog_ViewBinding;

public class DisagreeClickListener extends DebouncingOnClickListener {

    public final PrivacyPolicyDialog_ViewBinding binding;
    public final PrivacyPolicyDialog dialog;

    public DisagreeClickListener(PrivacyPolicyDialog_ViewBinding binding, PrivacyPolicyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
