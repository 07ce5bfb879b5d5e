package app.guide;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;
import com.beltatro.android_m.widget.datewheel.DateSelectPopupWindow;

/**
 * Date picker whose initial value is the text of the activity's end-date view.
 */
public class SalesStartDatePopupWindow extends DateSelectPopupWindow {
    public final SalesRecordActivity activity;

    public SalesStartDatePopupWindow(SalesRecordActivity activity, Context mContext, LinearLayout contentLayout) {
        super(mContext, contentLayout);
        this.activity = activity;
    }

    @Override
    public String getDefaultDate() {
        // Trimmed, so surrounding whitespace in the view never reaches the picker.
        return SalesRecordActivity.getEndDateView(activity).getText().toString().trim();
    }
}
