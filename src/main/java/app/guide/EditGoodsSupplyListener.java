/*
 * Shows the supplier name picked in a popup wheel in the goods-edit screen's supply field; the
 * item's id is not read, and dismissing does nothing.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class EditGoodsSupplyListener implements BasePopupwindow.OnSelectedListener<WheelIdItem> {
    public final EditGoodsActivity activity;

    public EditGoodsSupplyListener(EditGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void callBackSelectedItem(WheelIdItem wheelIdItem) {
        activity.guide_edit_supplyname.setText(wheelIdItem.getWheelName());
    }

    @Override
    public void dismiss() {

    }
}
