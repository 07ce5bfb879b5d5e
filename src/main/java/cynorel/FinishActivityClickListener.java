/*
 * Handles the confirm button of the SKU dialog: it records the click and finishes the activity,
 * which it reaches through the task that built the dialog.
 */
package cynorel;

import android.view.View;

public class FinishActivityClickListener implements View.OnClickListener {
  public final ShowSkuDialogTask showDialogTask;

  public FinishActivityClickListener(ShowSkuDialogTask task) {
    showDialogTask = task;
  }

  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
    showDialogTask.goods.finish();
  }
}
