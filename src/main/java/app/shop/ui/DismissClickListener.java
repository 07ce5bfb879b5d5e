/*
 * View click listener that reports the click to tracking, calls the callback's onCancel with the
 * clicked view, then dismisses the dialog.
 */
package app.shop.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final DialogUtils.ActionCallback callback;
    public final AlertDialog dialog;

    public DismissClickListener(DialogUtils.ActionCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        callback.onCancel(v);
        dialog.dismiss();
    }
}
