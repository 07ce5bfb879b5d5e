/*
 * Handles a tap on an exchange button. It records the tap, checks whether any item in the adapter
 * has joinFlag 2, and opens the activity's exchange dialog with the tapped ticket and that result.
 */
package exchange.coupon.di;

import android.view.View;

import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;

import tracking.ClickTracker;

public class TicketClickListener implements android.view.View.OnClickListener {

    private final TicketActivityInfo info;
    private final TicketActivityAdapter adapter;

    public TicketClickListener(TicketActivityAdapter adapter, TicketActivityInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        boolean hasUsedTicket = false;
        for (TicketActivityInfo ticket : adapter.getBeans()) {
            // Once the flag is set it stays set. For example, flags 1, 2, 1 give true. The loop
            // still visits every item rather than stopping early.
            if (hasUsedTicket || ticket.joinFlag == 2) {
                hasUsedTicket = true;
            }
        }
        ExchangeCouponActivity.showExchangeDialogFor(adapter.activity, info, hasUsedTicket);
    }

}
