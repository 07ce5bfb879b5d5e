/*
 * Click handler for the point-activity row. It records the click, makes sure a wheel selector
 * window exists on the activity, attaches a PointSelectListener pointing back here, loads a map
 * built from the current item list and shows the window.
 */
package confirmorder;

import android.view.View;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;

import java.util.List;

import tracking.ClickTracker;

public class PointWheelClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;
    public final List items;

    public PointWheelClickListener(ConfirmOrderActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // The window is created only on the first click and reused afterwards, unlike the coupon
        // picker, which replaces its window on every click.
        if (ConfirmOrderActivity.getPointWindow(activity) == null) ConfirmOrderActivity.setPointWindow(activity, new WheelSelectorWindow(activity, ConfirmOrderActivity.buildPointMap(activity, items)));
        // The listener and map are set again on every click, so a reused window always reflects
        // this listener's current item list.
        ConfirmOrderActivity.getPointWindow(activity).setLisetener(new PointSelectListener(this));
        ConfirmOrderActivity.getPointWindow(activity).setMap(ConfirmOrderActivity.buildPointMap(activity, items));
        activity.showWindow(ConfirmOrderActivity.getPointWindow(activity));
    }
}
