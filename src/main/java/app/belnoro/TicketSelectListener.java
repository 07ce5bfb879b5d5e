/*
 * Reports the click to ClickTracker, then makes the clicked view the single selected ticket among
 * the activity's paymentTicketViews.
 */
package app.belnoro;

import android.view.View;

import tracking.ClickTracker;

import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.vp.car.payment.PaymentActivity;

public class TicketSelectListener implements View.OnClickListener {

    public final PaymentActivity activity;

    public TicketSelectListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        for (View view : activity.paymentTicketViews) {
            CarParkOrderInfo.Ticket tag = (CarParkOrderInfo.Ticket) view.getTag();
            // Every view is visited, so the clicked one ends selected and all others are cleared.
            // A view without a Ticket tag still changes its selected state; only the ticket update
            // is skipped.
            boolean selected = v == view;
            if (tag != null) {
                tag.isSelect = selected;
            }
            view.setSelected(selected);
        }
    }
}
