/*
 * Confirms the shopping-guide dialog: on click it records the tap, binds the guide from the input
 * field and closes the dialog.
 */
package owner;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.beltatro.android_m.vp.main.owner.ShoppingGuide;

import tracking.ClickTracker;

public class GuideInputClickListener implements View.OnClickListener {
  public final ShoppingGuide guide;
  public final EditText input;
  public final AlertDialog dialog;

  public GuideInputClickListener(ShoppingGuide guide, EditText input, AlertDialog dialog) {
    this.guide = guide;
    this.input = input;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.onClick(view);
    // The text is read at click time, before dismiss, so bindGuide gets whatever the field holds
    // at that moment.
    ShoppingGuide.bindGuide(guide,input.getText().toString());
    dialog.dismiss();
  }
}
