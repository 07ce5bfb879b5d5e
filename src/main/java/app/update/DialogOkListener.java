/*
 * View click handler that reports the click to ClickTracker and then dismisses the AlertDialog it
 * was constructed with.
 */
package app.update;

import android.app.AlertDialog;
import android.view.View;

import tracking.ClickTracker;

public class DialogOkListener implements View.OnClickListener {

    public final HttpUpdateObserver task;
    public final AlertDialog dialog;

    public DialogOkListener(HttpUpdateObserver task, AlertDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        dialog.dismiss();
    }
}
