/*
 * Turns a click on a bound order-screen view into a call to the activity's onClick. Butterknife's
 * debouncing base drops further clicks until it re-enables itself, so a quick burst reaches the
 * activity once.
 */
package app.order.confirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.n_order.OrderActivity;
import com.beltatro.android_m.vp.n_order.OrderActivity_ViewBinding;

public class OrderActivityClickListener extends DebouncingOnClickListener {
    public final OrderActivity_ViewBinding binding;

    public final OrderActivity activity;

    public OrderActivityClickListener(OrderActivity_ViewBinding binding, OrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
