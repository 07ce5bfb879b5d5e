/*
 * Debounced click listener: the ButterKnife base class calls doClick, which passes the clicked
 * view to PaymentActivity.onClick. PaymentBackClickListener forwards to the same method.
 */
package app.belnoro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.payment.PaymentActivity;
import com.beltatro.android_m.vp.car.payment.PaymentActivity_ViewBinding;

public class PaymentSubmitClickListener extends DebouncingOnClickListener {
    public final PaymentActivity_ViewBinding binding;
    public final PaymentActivity activity;

    public PaymentSubmitClickListener(PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
