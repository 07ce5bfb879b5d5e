/*
 * Passes each click on to PayActivity.onClick after the debouncing base class drops rapid repeats;
 * it behaves the same way as the other pay click listeners.
 */
package pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.pay.PayActivity;
import com.beltatro.android_m.vp.pay.PayActivity_ViewBinding;

public class PayCancelClickListener extends DebouncingOnClickListener {
    public final PayActivity_ViewBinding viewBinding;
    public final PayActivity activity;

    public PayCancelClickListener(PayActivity_ViewBinding viewBinding, PayActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
