/*
 * Forwards check changes from a compound button to the InvoiceDialog, recording each change with
 * ClickTracker first. The binding and dialog are fixed at construction, and the binding is stored
 * but never read here.
 */
package app.order.confirm;

import tracking.ClickTracker;

import android.widget.CompoundButton;

import com.beltatro.android_m.vp.n_order.InvoiceDialog;
import com.beltatro.android_m.vp.n_order.InvoiceDialog_ViewBinding;

public class InvoiceDialogCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final InvoiceDialog_ViewBinding viewBinding;
    public final InvoiceDialog dialog;

    public InvoiceDialogCheckListener(InvoiceDialog_ViewBinding viewBinding, InvoiceDialog dialog) {
        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ClickTracker.track(button, isChecked);
        dialog.onCheckedChanged(button, isChecked);
    }

}
