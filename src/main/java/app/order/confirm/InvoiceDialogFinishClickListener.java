/*
 * Sends clicks on the invoice dialog's finish view to dialog.onClick. DebouncingOnClickListener
 * drops a tap that arrives before the previous one has been handled.
 */
package app.order.confirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.n_order.InvoiceDialog;
import com.beltatro.android_m.vp.n_order.InvoiceDialog_ViewBinding;

public class InvoiceDialogFinishClickListener extends DebouncingOnClickListener {
    public final InvoiceDialog_ViewBinding binding;

    public final InvoiceDialog dialog;

    public InvoiceDialogFinishClickListener(InvoiceDialog_ViewBinding binding, InvoiceDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Unlike the invoice check listeners, this path makes no ClickTracker call.
        dialog.onClick(view);
    }
}
