/*
 * Fills an intent for ActivityNavigator with the dialog's parking info under the key "entity". The
 * info is read through JustDialog's static accessor at the moment the intent is configured.
 */
package app.dialog;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.car.dialog.JustDialog;

public class JustDialogIntentListener implements ActivityNavigator.IntentConfigurator {
  public final JustDialog dialog;

  public JustDialogIntentListener(JustDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void configure(Intent intent) {
    intent.putExtra("entity", JustDialog.getParkingInfo(dialog));
  }
}
