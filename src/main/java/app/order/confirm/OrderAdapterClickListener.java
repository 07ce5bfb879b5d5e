/*
 * Click handler for one order-list row. It records the click with ClickTracker, then forwards the
 * view, the row's position and the item at that position to the adapter's item click listener.
 */
package app.order.confirm;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.vp.n_order.OrderAdapter;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

public class OrderAdapterClickListener implements View.OnClickListener {
    public final OrderAdapter adapter;
    public final BaseMapViewHolder holder;

    public OrderAdapterClickListener(OrderAdapter adapter, BaseMapViewHolder holder) {
       this.adapter = adapter;
       this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // The position is read when the click happens, not captured when the listener was built. A
        // row that has moved since binding therefore reports its current index.
        OrderAdapter.getItemClickListener(adapter).onItemClick(view, holder.getAdapterPosition(), adapter.getItem(holder.getAdapterPosition()));
    }
}
