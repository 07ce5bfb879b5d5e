/*
 * run builds and shows the rating dialog on the WebViewActivity. Both button listeners receive
 * this runnable so they can reach its activity and version.
 */
package app.main.ui;

import android.support.v7.app.AlertDialog;

import com.beltatro.android_m.vp.main.WebViewActivity;

/**
 * Shows a non-cancelable dialog asking the user to rate the app.
 */
public class RatePromptRunnable implements Runnable {
  public final WebViewActivity activity;
  public final String version;

  public RatePromptRunnable(WebViewActivity activity, String version) {
    this.activity = activity;
    this.version = version;
  }

  @Override
  public void run() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle("给个好评/吐槽一下");
    // Back presses and outside touches do not close the dialog, so only the two buttons can.
    builder.setCancelable(false);
    builder.setPositiveButton("现在就去", new RateConfirmClickListener(this));
    builder.setNegativeButton("残忍拒绝", new CancelClickListener(this));
    builder.create().show();
  }
}
