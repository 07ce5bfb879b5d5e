/*
 * Starts PayActivity for an order shown by an OrderPaymentHolder. The intent carries the order
 * number, an empty ticket serial and the ticket money. When the order has detail items, they are
 * also added as a parcelable list.
 */
package app.order.ui;

import android.content.Intent;
import android.view.View;

import tracking.ClickTracker;

import com.beltatro.android_m.entity.ownerorder.OrderItemDetails;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderPaymentHolder;
import com.beltatro.android_m.vp.pay.PayActivity;

import java.util.ArrayList;

public class PayClickListener implements View.OnClickListener {
    public final OrderPaymentHolder holder;
    public final OrderItemEntity entity;

    public PayClickListener(OrderPaymentHolder holder, OrderItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        Intent intent = new Intent(OrderPaymentHolder.getActivity(holder), PayActivity.class);
        intent.putExtra("orderNo", entity.getOrderNo());
        // ticketSn is always sent as an empty string here; only the ticket money comes from the
        // order.
        intent.putExtra("ticketSn", "");
        intent.putExtra("ticketSnMoney", entity.getTicketSnMoney());
        // The cast expects getOrderDetails to return an ArrayList. Any other List type throws
        // ClassCastException at this line.
        ArrayList<OrderItemDetails> orderDetails = (ArrayList<OrderItemDetails>) entity.getOrderDetails();
        // When details are null, no "products" extra is put on the intent.
        if (orderDetails != null)
            intent.putParcelableArrayListExtra("products", orderDetails);

        OrderPaymentHolder.getActivity(holder).startActivity(intent);
    }
}
