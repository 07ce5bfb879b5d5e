/*
 * Click handler for the coupon row. It records the click, builds a wheel selector window from the
 * coupon list and stores it on the activity. It then attaches a CouponSelectListener that points
 * back here and shows the window.
 */
package confirmorder;

import android.view.View;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;

import java.util.List;

import tracking.ClickTracker;

public class CouponWheelClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;
    public final List items;

    public CouponWheelClickListener(ConfirmOrderActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // Every click replaces any stored window with a new one. The point picker differs: it
        // reuses its window once one exists.
        ConfirmOrderActivity.setCouponWindow(activity, new WheelSelectorWindow(activity, ConfirmOrderActivity.buildCouponMap(activity, items)));
        ConfirmOrderActivity.getCouponWindow(activity).setLisetener(new CouponSelectListener(this));
        ConfirmOrderActivity.getCouponWindow(activity).setMap(ConfirmOrderActivity.buildCouponMap(activity, items));
        activity.showWindow(ConfirmOrderActivity.getCouponWindow(activity));
    }
}
