package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;
import com.beltatro.android_m.widget.datewheel.CustomPopupWindow;
import com.beltatro.android_m.widget.datewheel.DateSelectPopupWindow;

/**
 * Confirm handler. It copies the popup's formatted date into the activity's end-date view, which
 * SalesEndDatePopupWindow reads back as its default.
 */
public class SalesEndDateConfirmListener implements CustomPopupWindow.OnsmhqmallBtnClickLister {
    public final SalesRecordActivity activity;
    public final DateSelectPopupWindow window;

    public SalesEndDateConfirmListener(SalesRecordActivity activity, DateSelectPopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onConfirmClick() {
        String endDate = window.getBirthdayFormat();
        SalesRecordActivity.getEndDateView(activity).setText(endDate);
    }
}
