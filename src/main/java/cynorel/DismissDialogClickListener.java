package cynorel;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class DismissDialogClickListener implements View.OnClickListener {
  public final CynoRelGoods goods;
  public final AlertDialog dialog;

  public DismissDialogClickListener(CynoRelGoods goods, AlertDialog dialog) {
    this.goods = goods;
    this.dialog = dialog;
  }

  /**
   * The shared ClickTracker hook runs first, then the dialog is closed with no other action.
   */
  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
    dialog.dismiss();
  }
}
