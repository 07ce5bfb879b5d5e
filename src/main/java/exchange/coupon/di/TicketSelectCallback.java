/*
 * Callback that runs when a ticket is confirmed. It casts the activity's presenter to
 * ExchangeCouponPresenter and starts the exchange for that ticket.
 */
package exchange.coupon.di;

import app.function.Transformer;

import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;

public class TicketSelectCallback implements Transformer<TicketActivityInfo, Void> {

    private final ExchangeCouponActivity activity;

    public TicketSelectCallback(ExchangeCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void transform(TicketActivityInfo data) {
        ((ExchangeCouponPresenter) ExchangeCouponActivity.presenterFor(activity)).exchangeTicket(data);
        // The Void result has no meaning; null is the only value it can return.
        return null;
    }

}
