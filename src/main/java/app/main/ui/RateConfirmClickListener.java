package app.main.ui;

import tracking.ClickTracker;

import android.content.DialogInterface;

import util.SpUtils;

import com.beltatro.android_m.vp.main.WebViewActivity;

/**
 * Click listener that opens the market page of the app, dismisses the dialog
 * and stores the prompted version.
 */
public class RateConfirmClickListener implements DialogInterface.OnClickListener {
  public final RatePromptRunnable prompt;

  public RateConfirmClickListener(RatePromptRunnable prompt) {
    this.prompt = prompt;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    ClickTracker.onClick(dialog, which);
    prompt.activity.openMarket("com.beltatro.android_m", "");
    dialog.dismiss();
    // The prompted version is saved under key_version only after the market page opens; the cancel
    // button stores nothing.
    SpUtils.put(prompt.activity, "key_version", prompt.version);
  }
}
