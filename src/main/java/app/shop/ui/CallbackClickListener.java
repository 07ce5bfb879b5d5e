/*
 * View click listener for a dialog button. Tracking sees the click first, and dismiss runs only
 * after onConfirm returns, so the callback still sees the dialog showing.
 */
package app.shop.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Runs the confirm callback, then dismisses the dialog.
 */
public final class CallbackClickListener implements View.OnClickListener {

    public final DialogUtils.ActionCallback callback;
    public final AlertDialog dialog;

    public CallbackClickListener(DialogUtils.ActionCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        callback.onConfirm(v);
        dialog.dismiss();
    }
}
