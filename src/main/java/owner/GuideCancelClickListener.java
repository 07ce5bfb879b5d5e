/*
 * Closes the shopping-guide dialog when its cancel button is pressed, after recording the click
 * with ClickTracker. Nothing typed in the dialog is applied.
 */
package owner;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.beltatro.android_m.vp.main.owner.ShoppingGuide;

import tracking.ClickTracker;

public class GuideCancelClickListener implements View.OnClickListener {
  public final ShoppingGuide guide;
  public final AlertDialog dialog;

  public GuideCancelClickListener(ShoppingGuide guide, AlertDialog dialog) {
    this.guide = guide;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.onClick(view);
    dialog.dismiss();
  }
}
