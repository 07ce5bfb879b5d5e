/*
 * Forwards clicks on a bound view of the payment success screen to the activity's onClick. It goes
 * through ButterKnife's DebouncingOnClickListener, so clicks that arrive before the debounce
 * resets are dropped.
 */
package app.payment.di;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.PaymentSuccessActivity;
import com.beltatro.android_m.vp.car.PaymentSuccessActivity_ViewBinding;

public class PaymentSuccessClickListener extends DebouncingOnClickListener {
    public final PaymentSuccessActivity_ViewBinding binding;
    public final PaymentSuccessActivity activity;

    public PaymentSuccessClickListener(PaymentSuccessActivity_ViewBinding binding, PaymentSuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed on unchanged, so the activity's onClick must tell views apart itself, for
     * example by id.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
