/*
 * Records the click and makes the SKU panel visible. SkuBackClickListener and
 * SkuConfirmClickListener hide it again.
 */
package cynorel;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class SkuShowClickListener implements View.OnClickListener {
  public final CynoRelGoods goods;

  public SkuShowClickListener(CynoRelGoods goods) {
    this.goods = goods;
  }

  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
    goods.shareProductSkuLL.setVisibility(View.VISIBLE);
  }
}
