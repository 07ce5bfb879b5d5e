/*
 * Confirms the SKU panel. Empty or whitespace-only input just hides the panel; otherwise the
 * trimmed text is first copied into shareNumberEt. The panel is hidden in both cases.
 */
package cynorel;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class SkuConfirmClickListener implements View.OnClickListener {
  public final CynoRelGoods goods;

  public SkuConfirmClickListener(CynoRelGoods goods) {
    this.goods = goods;
  }

  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
    // 点击确定，首先判断是否输入了sku
    if (goods.shareSkuNumberET.getText().toString().trim().equals("")) {
      goods.shareProductSkuLL.setVisibility(View.GONE);
    } else {
      goods.shareNumberEt.setText(goods.shareSkuNumberET.getText().toString().trim());
      goods.shareProductSkuLL.setVisibility(View.GONE);
    }
  }
}
