package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;
import com.beltatro.android_m.widget.datewheel.CustomPopupWindow;
import com.beltatro.android_m.widget.datewheel.DateSelectPopupWindow;

/**
 * Confirm handler. It copies the popup's formatted date into the activity's start-date view,
 * replacing whatever text it held.
 */
public class SalesStartDateConfirmListener implements CustomPopupWindow.OnsmhqmallBtnClickLister {
    public final SalesRecordActivity activity;
    public final DateSelectPopupWindow window;

    public SalesStartDateConfirmListener(SalesRecordActivity activity, DateSelectPopupWindow w) {
        this.activity = activity;
        this.window = w;
    }

    @Override
    public void onConfirmClick() {
        String temp = window.getBirthdayFormat();
        SalesRecordActivity.getStartDateView(activity).setText(temp);
    }
}
