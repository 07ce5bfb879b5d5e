/*
 * Click handler that asks CynoRelGoods to show its photo chooser for the held instance.
 */
package cynorel;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class ShowPhotoChooserClickListener implements View.OnClickListener {
  public final CynoRelGoods goods;

  public ShowPhotoChooserClickListener(CynoRelGoods goods) {
    this.goods = goods;
  }

  /**
   * Runs the shared hook, then opens the photo chooser.
   */
  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
    // The instance is handed to a static helper.
    CynoRelGoods.callShowPhotoChooser(goods);
  }
}
