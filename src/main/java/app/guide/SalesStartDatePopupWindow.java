package app.guide;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;
import com.beltatro.android_m.widget.datewheel.DateSelectPopupWindow;

/**
 * Date picker whose initial value is the text of the activity's start-date view. The activity is
 * read from the context, because the default is asked for while the superclass is being built.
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
        return SalesRecordActivity.getStartDateView((SalesRecordActivity) context).getText().toString().trim();
    }
}
