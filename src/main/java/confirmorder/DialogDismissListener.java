/*
 * Close handler for the invoice dialog. It records the click and dismisses the dialog without
 * writing any invoice choice to the activity.
 */
package confirmorder;

import android.support.v7.app.AlertDialog;
import android.view.View;

import tracking.ClickTracker;

public class DialogDismissListener implements View.OnClickListener {
    public final InvoiceDialogClickListener owner;
    public final AlertDialog dialog;

    public DialogDismissListener(InvoiceDialogClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);

        dialog.dismiss();
    }
}
