/*
 * Handles a tip-dialog button in GlobalDialogActivity by leaving the current screens for
 * LRDActivity: the dialog closes, LRDActivity is launched, the user session is cleared, and
 * ActivityNavigator finishes every tracked activity.
 */
package app.main.ui;

import tracking.ClickTracker;

import android.content.Intent;
import android.view.View;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.main.GlobalDialogActivity;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;

/**
 * Dialog button listener that dismisses the dialog, starts {@link LRDActivity},
 * clears the session and finishes all activities.
 */
public class LrdLaunchClickListener implements View.OnClickListener {
  public final GlobalDialogActivity activity;

  public LrdLaunchClickListener(GlobalDialogActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    ClickTracker.onClick(v);
    activity.tipDialog.dismiss();

    // The intent is built on the application context from AppLike but started through the
    // activity.
    Intent intent = new Intent(AppLike.getContext(), LRDActivity.class);
    // Launches LRDActivity into a new task instead of the dialog activity's task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);

    // The session is cleared only after LRDActivity has been started, and the activities are
    // finished last.
    UserSession.clearSession();

    ActivityNavigator.finishAllActivities();
  }
}
