package app.main.ui;

import tracking.ClickTracker;

import android.content.DialogInterface;

/**
 * Click listener that simply dismisses the dialog, cancelling
 * the action.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
  public final RatePromptRunnable prompt;

  public CancelClickListener(RatePromptRunnable prompt) {
    this.prompt = prompt;
  }

  /**
   * Only dismisses the dialog; unlike the confirm button, no version is stored.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    ClickTracker.onClick(dialog, which);
    dialog.dismiss();
  }
}
