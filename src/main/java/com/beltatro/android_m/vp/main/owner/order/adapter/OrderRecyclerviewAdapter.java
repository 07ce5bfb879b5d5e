/*
 * Shows a list of owner orders, picking a holder subclass for each row from the screen's status
 * string and the order's state, then leaving all row filling to the holder's bindOrder. The
 * adapter is also the click listener for the two buttons of return rows. It reads the values
 * OrderReturnHolder.bindEntity stored as view tags and forwards them to the OrderActionListener
 * set through setOnActionListener. removeItem deletes an order by its order number and redraws the
 * whole list.
 */
package com.beltatro.android_m.vp.main.owner.order.adapter;

import tracking.ClickTracker;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ownerorder.OrderItemDetails;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderDistributionHolder;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderPaymentHolder;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderRecyclerViewHolder;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderRemoveHolder;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderReturnHolder;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderwaitPickHolder;

import java.util.Iterator;
import java.util.List;

public class OrderRecyclerviewAdapter extends RecyclerView.Adapter<OrderRecyclerViewHolder>
        implements View.OnClickListener
{
    public List<OrderItemEntity> items;
    public Activity activity;

    public String status;
    public OrderActionListener listener;

    /**
     * Callback for return-row buttons: onReturnClick receives the order's first detail, and
     * onItemAction receives R.id.do_action with the refund number.
     */
    public interface OrderActionListener {
        void onItemAction(int resId, String data);
        void onReturnClick(OrderItemDetails details);
    }

    public OrderRecyclerviewAdapter(List<OrderItemEntity> items, Activity activity, String status) {
        this.items = items;
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void onBindViewHolder(OrderRecyclerViewHolder holder, int position) {
        holder.bindOrder(items.get(position), position);
    }

    public int getSize(){
        return this.items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, and status must not be null. With status "isAll", an order in
        // state 2 maps to 6, a remove holder with the express button enabled, while state 1 falls
        // through to 1, the payment holder. "isReturn" gives 5 for every row whatever its state.
        if (status.equals("isReturn")) {
            return 5;
        }
        if (status.equals("isAll") &&
                (items.get(position).getState() == 2 ||
                        items.get(position).getState() == 3)) {
            return 6;
        }
        if (status.equals("isDelivering")) {
            return 7;
        }
        return items.get(position).getState();
    }

    @Override
    public void onClick(View v) {
        // listener must be set before a return-row button is clicked, since both cases call it
        // without a null check.
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.re_detail_btn:
                OrderItemDetails details = (OrderItemDetails) v.getTag(R.id.re_detail_btn_details);
                listener.onReturnClick(details);
                break;
            case R.id.re_refundapply:
                String refundNo = (String) v.getTag(R.id.do_action);
                listener.onItemAction(R.id.do_action, refundNo);
                break;
        }
    }

    /**
     * Only appends and makes no notify call, so the caller must notify the adapter for the new
     * rows to appear.
     */
    public void addItems(List<OrderItemEntity> newItems) {
        items.addAll(newItems);
    }

    @Override
    public OrderRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("jdoe","case ="+viewType);
        switch (viewType) {
            case 1:
                View waitPayview = LayoutInflater.from(activity).inflate(2131493186, null);
                return new OrderPaymentHolder(waitPayview, activity);
            case 2:
                View waitPickup = LayoutInflater.from(activity).inflate(2131493189, null);
                return new OrderwaitPickHolder(waitPickup, activity);
            case 5:
                // 退货页
                View orderView = LayoutInflater.from(activity)
                        .inflate(2131493188, null);
                OrderReturnHolder returnHolder = new OrderReturnHolder(orderView, activity);
                // Listeners are attached once per created holder. The row data comes from tags
                // rewritten on every bind, so a recycled holder reports its current order.
                returnHolder.viewDetailButton.setOnClickListener(this);
                returnHolder.refundButton.setOnClickListener(this);
                return returnHolder;
            case 6:
                View expressRemoveView = LayoutInflater.from(activity).inflate(2131493187, null);
                return new OrderRemoveHolder(expressRemoveView, activity, true);
            case 7:
                View deliverview = LayoutInflater.from(activity).inflate(2131493185, null);
                return new OrderDistributionHolder(deliverview, activity);
            // Any other type, such as state 3 outside the "isAll" screen, gets a remove holder
            // without the express button.
            default:
                View remview = LayoutInflater.from(activity).inflate(2131493187, null);
                return new OrderRemoveHolder(remview, activity, false);
        }

    }

    /**
     * position must be a valid index, since items.get throws otherwise. If no order matches
     * orderNo, the list stays as it is and no refresh is made.
     */
    public void removeItem(String orderNo, int position){
        //判断点击的item和当前删除的item是否为同一个
        OrderItemEntity curItem = items.get(position);
        //如果位置没有变化，直接删除点击的item即可
        if (curItem.getOrderNo() != null && curItem.getOrderNo().equals(orderNo)) {
            items.remove(position);

            notifyDataSetChanged();
            return;
        }
        //如果点击的position有变化，用迭代器去遍历找到对应item并删除
        Iterator<OrderItemEntity> orderItemEntityIterator = items.iterator();
        while(orderItemEntityIterator.hasNext()){
            OrderItemEntity tempItem = orderItemEntityIterator.next();
            if (tempItem.getOrderNo() != null && tempItem.getOrderNo().equals(orderNo)) {
                orderItemEntityIterator.remove();

                notifyDataSetChanged();
                break;
            }
        }
    }

    public void setOnActionListener(OrderActionListener action){
        this.listener = action;
    }

}
