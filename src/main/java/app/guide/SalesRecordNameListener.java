package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;

/**
 * Puts the picked name into the supplier view only; no id is stored, and dismissing does
 * nothing.
 */
public class SalesRecordNameListener implements BasePopupwindow.OnSelectedListener<WheelIdItem> {
    public final SalesRecordActivity activity;

    public SalesRecordNameListener(SalesRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void callBackSelectedItem(WheelIdItem wheelIdItem) {
        SalesRecordActivity.getSupplyView(activity).setText(wheelIdItem.getWheelName());
    }

    @Override
    public void dismiss() {

    }
}
