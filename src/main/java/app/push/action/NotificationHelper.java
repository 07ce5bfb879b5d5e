/*
 * Notification permission helpers: a check of whether the app's notifications are enabled, and a
 * dialog asking the user to turn them on. Its cancel button goes to CancelClickListener and its
 * settings button to NotificationSettingsClickListener.
 */
package app.push.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;

public class NotificationHelper {
  public static boolean isNotificationEnabled(Context context) {
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }
  
  public static void showSettingsGuide(Activity context) {
  }
  
  /**
   * Asks the user to turn on notifications; the positive button hands off to NotificationSettingsClickListener.
   */
  public static void showEnableDialog(Activity context) {
    AlertDialog dialog = new AlertDialog.Builder(context)
        .setTitle("提示")
        .setMessage("请在\"设置--通知\"中开启通知权限，开启后可以收到最新的优惠活动呦!")
        .setNegativeButton("取消", new CancelClickListener())
        .setPositiveButton("去设置", new NotificationSettingsClickListener(context))
        .create();
    dialog.show();
    // The buttons are created when the dialog is shown, so their text colors can only be set after
    // show().
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
  }
}
