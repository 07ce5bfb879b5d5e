/*
 * Handles the confirm button of a dialog: it records the click, closes the dialog, and then starts
 * the share submission on the activity. The dialog is gone before the submit begins.
 */
package cynorel;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class ConfirmDialogClickListener implements View.OnClickListener {
  public final CynoRelGoods goods;
  public final AlertDialog dialog;

  public ConfirmDialogClickListener(CynoRelGoods goods, AlertDialog dialog) {
    this.goods = goods;
    this.dialog = dialog;
  }

  public void onClick(View v) {
    tracking.ClickTracker.onClick(v);
    dialog.dismiss();
    CynoRelGoods.callSubmitShare(goods);
  }
}
