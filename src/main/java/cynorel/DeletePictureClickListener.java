/*
 * Confirms deleting one picture: it closes the dialog, removes the URL at the stored position from
 * the activity's picUrls, and hands the shortened list back to the picture grid.
 */
package cynorel;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class DeletePictureClickListener implements View.OnClickListener {
  public final CynoRelGoods goods;
  public final AlertDialog dialog;
  public final int position;

  public DeletePictureClickListener(CynoRelGoods goods, AlertDialog dialog, int position) {
    this.goods = goods;
    this.dialog = dialog;
    this.position = position;
  }

  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
    dialog.dismiss();
    // position is the index captured when this listener was built and must still lie within
    // picUrls.
    goods.picUrls.remove(position);
    goods.sharePictureGV.setUrlList(goods.picUrls);
  }
}
