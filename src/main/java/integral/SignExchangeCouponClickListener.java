/*
 * Debounced listener for the coupon-exchange control that passes the clicked view to
 * SignActivity.onClick. Taps that follow in quick succession are dropped by
 * DebouncingOnClickListener.
 */
package integral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity_ViewBinding;

public class SignExchangeCouponClickListener extends DebouncingOnClickListener {

    public final SignActivity_ViewBinding viewBinding;
    public final SignActivity activity;

    public SignExchangeCouponClickListener(SignActivity_ViewBinding viewBinding, SignActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }

}
