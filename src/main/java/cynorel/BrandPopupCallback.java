/*
 * Handles a pick in a popup list by writing the picked text into a target TextView and then
 * closing the popup. mode selects the case: 0 also stores the brand index, 1 the floor index, and
 * 2 copies text from an EditText without storing an index.
 */
package cynorel;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beltatro.android_m.vp.main.owner.cynorel.BrandRecycleViewAdapter;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

public class BrandPopupCallback implements BrandRecycleViewAdapter.OnItemClickListener {
  public final TextView targetView;
  public final int mode;
  public final CynoRelGoods goods;

  public final PopupWindow popup;

  public BrandPopupCallback(CynoRelGoods goods, int mode, TextView targetView,
      PopupWindow popup) {
    this.goods = goods;
    this.mode = mode;
    this.targetView = targetView;
    this.popup = popup;
  }

  public void onItemClick(View view, int position) {
    // Any other mode changes nothing, but the popup is still dismissed below.
    switch (mode) {
      case 0:
        CynoRelGoods.setBrandIndex(goods,position);
        // In modes 0 and 1 the clicked view must be a TextView, and in mode 2 an EditText, or the
        // cast throws.
        TextView tv = (TextView) view;
        targetView.setText(tv.getText().toString().trim());
        break;

      case 1:
        CynoRelGoods.setFloorIndex(goods,position);
        TextView tv_floor = (TextView) view;
        targetView.setText(tv_floor.getText().toString().trim());
        break;

      case 2:
        EditText et = (EditText) view;
        targetView.setText(et.getText().toString().trim());
        break;
    }
    popup.dismiss();
  }
}
