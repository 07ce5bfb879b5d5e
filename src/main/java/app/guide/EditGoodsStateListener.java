/*
 * Shows the state picked in a popup wheel in the goods-edit screen's state field; only the text is
 * set, no id is stored, and dismissing does nothing.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class EditGoodsStateListener implements BasePopupwindow.OnSelectedListener<WrapWheelStringItem> {
    public final EditGoodsActivity activity;

    public EditGoodsStateListener(EditGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void callBackSelectedItem(WrapWheelStringItem wheelIdItem) {
        activity.guide_edit_state.setText(wheelIdItem.getWheelName());
    }

    @Override
    public void dismiss() {

    }
}
