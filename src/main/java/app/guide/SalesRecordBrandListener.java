package app.guide;

import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

/**
 * Shows the picked name and finds its id by comparing names with the brand list.
 */
public class SalesRecordBrandListener implements BasePopupwindow.OnSelectedListener<GuideWheelItem> {
    public final SalesRecordActivity activity;

    public SalesRecordBrandListener(SalesRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void callBackSelectedItem(GuideWheelItem wheelIdItem) {
        SalesRecordActivity.getBrandView(activity).setText(wheelIdItem.getWheelName());
        // The loop does not stop at a match, so with duplicate names the last one wins. With no
        // match the brand sid keeps its previous value.
        for (int i = 0; i < SalesRecordActivity.getBrandList(activity).size(); i++) {
            // Every list element must be a BrandListBean, or this cast throws.
            if (wheelIdItem.getWheelName().equals(((GuideEntity.DataBean.ObjBean.BrandListBean) SalesRecordActivity.getBrandList(activity).get(i)).getBrandName())) {
                SalesRecordActivity.setBrandSid(activity,((GuideEntity.DataBean.ObjBean.BrandListBean) SalesRecordActivity.getBrandList(activity).get(i)).getBrandSid());
            }
        }
    }

    @Override
    public void dismiss() {

    }
}
