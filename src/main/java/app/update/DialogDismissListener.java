/*
 * Positive-button handler for the load-error alert that DownloadApkTask builds; it records the
 * click with ClickTracker and then dismisses the dialog.
 */
package app.update;

import android.content.DialogInterface;

import tracking.ClickTracker;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final DownloadApkTask task;

    public DialogDismissListener(DownloadApkTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClickTracker.onDialogClick(dialog, which);
        dialog.dismiss();
    }
}
