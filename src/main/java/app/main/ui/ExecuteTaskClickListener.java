/*
 * On click, closes GlobalDialogActivity's tip dialog and hands a new DownloadApkTask the values
 * taken from a TaskPromptEvent.
 */
package app.main.ui;

import tracking.ClickTracker;

import android.view.View;

import event.TaskPromptEvent;
import app.update.DownloadApkTask;

import com.beltatro.android_m.vp.main.GlobalDialogActivity;

/**
 * Dialog button listener that dismisses the dialog and starts a {@link DownloadApkTask}.
 */
public class ExecuteTaskClickListener implements View.OnClickListener {
  public final GlobalDialogActivity activity;
  /**
   * Supplies both task arguments, read only at click time.
   */
  public final TaskPromptEvent request;

  public ExecuteTaskClickListener(GlobalDialogActivity activity, TaskPromptEvent request) {
    this.activity = activity;
    this.request = request;
  }

  @Override public void onClick(View v) {
    ClickTracker.onClick(v);
    activity.tipDialog.dismiss();
    String uri = request.getUri();
    DownloadApkTask task = new DownloadApkTask(activity);
    // Argument order matters: the event data's value goes at index 0 and the URI at index 1.
    task.execute(new String[] { request.getData().getValue(), uri });
  }
}
