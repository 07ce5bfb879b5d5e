/*
 * Handles a button in GlobalDialogActivity's tip dialog. It dismisses the dialog, queries the
 * DownloadTaskManager store for matching tasks, deletes each through the manager, and then asks
 * ActivityNavigator to close every activity.
 */
package app.main.ui;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.vp.main.GlobalDialogActivity;

import data.db.DownloadTaskManager;
import data.db.DownloadTask;
import app.shop.ui.ActivityNavigator;

/**
 * Click listener that removes the download tasks of type 1 with a status up to 2,
 * then finishes all activities.
 */
public class ClearPendingClickListener implements View.OnClickListener {
  public final GlobalDialogActivity activity;

  public ClearPendingClickListener(GlobalDialogActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    ClickTracker.onClick(v);
    activity.tipDialog.dismiss();
    // The numbers are passed as the strings "1" and "2" and bound in order to the two ?
    // placeholders; getOrCreateStore is handed the manager singleton itself.
    for (DownloadTask task : DownloadTaskManager.getInstance().getConfig()
        .getOrCreateStore(DownloadTaskManager.getInstance())
        .findList(null, "_type= ? AND _status <= ?",
            new String[] { String.valueOf(1), String.valueOf(2) }, null, null, null)) {
      DownloadTaskManager.getInstance().delete(task, null);
    }

    // This runs only after the loop, so every matching delete is issued before the activities
    // close.
    ActivityNavigator.finishAllActivities();
  }
}
