/*
 * A second debounced listener for the payment success screen. It also sends the clicked view to
 * the activity's onClick, so one handler serves both listeners' views.
 */
package app.payment.di;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.PaymentSuccessActivity;
import com.beltatro.android_m.vp.car.PaymentSuccessActivity_ViewBinding;

public class PaymentSuccessSecondaryClickListener extends DebouncingOnClickListener {
    public final PaymentSuccessActivity_ViewBinding binding;
    public final PaymentSuccessActivity activity;

    public PaymentSuccessSecondaryClickListener(PaymentSuccessActivity_ViewBinding binding, PaymentSuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only after the debounce check passes; the activity decides from the view alone which
     * action to take.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
