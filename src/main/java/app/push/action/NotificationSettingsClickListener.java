/*
 * Handles a dialog button. It records the click, closes the dialog, and then opens the system
 * notification-settings page for this app.
 */
package app.push.action;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import tracking.ClickTracker;

/**
 * The "去设置" button of the notification dialog: opens the app's notification settings.
 */
public class NotificationSettingsClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public NotificationSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClickTracker.trackDialogClick(dialog, which);
        // The dialog is dismissed before the settings screen starts, so it is not still showing
        // when the user comes back.
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE picks which app's settings are shown; passing the activity's own
        // package targets this app.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
