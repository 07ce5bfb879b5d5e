/*
 * Back action for the SKU panel. When the panel is visible, a press only hides it; otherwise the
 * activity is finished.
 */
package cynorel;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class SkuBackClickListener implements View.OnClickListener {
  public final CynoRelGoods goods;

  public SkuBackClickListener(CynoRelGoods goods) {
    this.goods = goods;
  }

  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
    if (goods.shareProductSkuLL.getVisibility() == View.VISIBLE) {
      goods.shareProductSkuLL.setVisibility(View.GONE);
    } else {
      goods.finish();
    }
  }
}
