/*
 * Forwards each check change on the enterprise invoice option to the dialog, after the click
 * tracker has recorded it. The dialog's own onCheckedChanged decides what the change means.
 */
package app.order.confirm;

import tracking.ClickTracker;

import android.widget.CompoundButton;

import com.beltatro.android_m.vp.n_order.InvoiceDialog;
import com.beltatro.android_m.vp.n_order.InvoiceDialog_ViewBinding;

public class EnterpriseInvoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final InvoiceDialog_ViewBinding binding;
    public final InvoiceDialog dialog;

    public EnterpriseInvoiceCheckListener(InvoiceDialog_ViewBinding binding, InvoiceDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Tracking runs before the dialog handler, so the change is recorded even if that handler
        // throws.
        ClickTracker.onCheckedChanged(compoundButton, isChecked);
        dialog.onCheckedChanged(compoundButton, isChecked);
    }
}
