/*
 * Handles the gallery button of a dialog: it records the click, starts the gallery pick on the
 * activity, and only then closes the dialog.
 */
package cynorel;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class PickFromGalleryClickListener implements View.OnClickListener {
  public final CynoRelGoods goods;
  public final AlertDialog dialog;

  public PickFromGalleryClickListener(CynoRelGoods goods, AlertDialog dialog) {
    this.goods = goods;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
    CynoRelGoods.callPickFromGallery(goods);
    dialog.dismiss();
  }
}
