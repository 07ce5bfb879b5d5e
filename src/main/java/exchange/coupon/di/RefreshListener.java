/*
 * Pull-to-refresh hook that takes the activity's presenter, casts it to ExchangeCouponPresenter
 * and reloads the ticket activities.
 */
package exchange.coupon.di;

import android.support.v4.widget.SwipeRefreshLayout;

import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ExchangeCouponActivity activity;

    public RefreshListener(ExchangeCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ((ExchangeCouponPresenter) ExchangeCouponActivity.presenterOf(activity)).refresh();
    }
}
