package app.guide;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;
import com.beltatro.android_m.widget.datewheel.DateSelectPopupWindow;

/**
 * Date picker whose initial value is the trimmed text of the activity's end-date view, the same
 * view its confirm listener writes to. The activity is read from the context, because the default
 * is asked for while the superclass is being built.
 */
public class SalesEndDatePopupWindow extends DateSelectPopupWindow {
    public final SalesRecordActivity activity;

    public SalesEndDatePopupWindow(SalesRecordActivity activity, Context context, LinearLayout contentLayout) {
        super(context, contentLayout);
        this.activity = activity;
    }

    @Override
    public String getDefaultDate() {
        return SalesRecordActivity.getEndDateView((SalesRecordActivity) context).getText().toString().trim();
    }
}
