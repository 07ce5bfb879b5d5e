/*
 * Handles a brand picked in a popup on the goods-edit screen: shows its name and stores the id of
 * the brand whose name matches.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

public class EditGoodsBrandListener implements BasePopupwindow.OnSelectedListener<GuideWheelItem> {
    public final EditGoodsActivity activity;

    public EditGoodsBrandListener(EditGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void callBackSelectedItem(GuideWheelItem wheelIdItem) {
        activity.guide_edit_brandsid.setText(wheelIdItem.getWheelName());
        // Matching is by name and the loop does not stop at a match, so with duplicate names the
        // last one's id wins; with no match the selected id keeps its previous value.
        for (int i = 0; i < EditGoodsActivity.getSerializedBrands(activity).size(); i++) {
            if (wheelIdItem.getWheelName().equals(EditGoodsActivity.getSerializedBrands(activity).get(i).getBrandName())) {
                EditGoodsActivity.setSelectedBrandId(activity,EditGoodsActivity.getSerializedBrands(activity).get(i).getBrandSid());
            }
        }
    }

    @Override
    public void dismiss() {

    }
}
