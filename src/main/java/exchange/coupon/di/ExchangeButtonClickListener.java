/*
 * Forwards taps on the exchange button to the activity's onClick. ButterKnife's
 * DebouncingOnClickListener drops a repeated tap that arrives before its reset, so rapid double
 * taps reach doClick only once.
 */
package exchange.coupon.di;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;
import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity_ViewBinding;

public class ExchangeButtonClickListener extends DebouncingOnClickListener {
    private final ExchangeCouponActivity_ViewBinding binding;
    private final ExchangeCouponActivity activity;

    public ExchangeButtonClickListener(ExchangeCouponActivity_ViewBinding binding, ExchangeCouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        activity.onClick(view);
    }
}
