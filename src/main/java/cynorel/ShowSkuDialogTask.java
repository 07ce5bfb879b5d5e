/*
 * Shows a centered dialog built from the product SKU layout. Its confirm button finishes the
 * activity; the listener is given this task and reaches the activity through its goods field.
 */
package cynorel;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class ShowSkuDialogTask implements Runnable {
  public final CynoRelGoods goods;

  public ShowSkuDialogTask(CynoRelGoods goods) {
    this.goods = goods;
  }

  public void run() {
    // The layout is inflated with no parent, so the dialog built below is its only container.
    View view = goods.getLayoutInflater().inflate(R.layout.dialog_product_sku, null);
    Button confirmBtn = (Button) view.findViewById(R.id.product_sku_txt_confirm);
    Dialog msgDialog = (new AlertDialog.Builder(goods)).setView(view).create();
    // 点击确定，直接结束当前页面
    confirmBtn.setOnClickListener(new FinishActivityClickListener(this));
    // 显示Dialog
    Window window = msgDialog.getWindow();
    window.setGravity(Gravity.CENTER);
    msgDialog.show();
    window.setBackgroundDrawable(null);
  }
}
