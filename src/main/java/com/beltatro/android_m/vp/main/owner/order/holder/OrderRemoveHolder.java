/*
 * Holder for view type 6 and for any type without its own holder. bindEntity is left empty and
 * bindActions is overridden instead, so the action button gets the row position.
 */
package com.beltatro.android_m.vp.main.owner.order.holder;

import app.order.ui.RemoveClickListener;
import app.order.ui.RemoveLogisticsClickListener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;

public class OrderRemoveHolder extends OrderRecyclerViewHolder {
    public boolean showExpress;
    public TextView expressButton;
    public TextView actionButton;
    public OrderRemoveHolder(View itemView,Activity activity,boolean showExpress) {
        super(itemView,activity);
        this.showExpress = showExpress;
    }

    @Override
    public void initViews(View itemView) {
        expressButton = (TextView) itemView.findViewById(R.id.express_btn);
        actionButton = (TextView) itemView.findViewById(R.id.remove_action_btn);
    }

    @Override
    public void bindEntity(OrderItemEntity itemEntity) {

    }

    @Override
    public void bindActions(OrderItemEntity item, int pos) {
        //仅当 showExpress 为真且配送方式为 快递 时显示
        if (showExpress) {
            // showExpress is true only for type 6. The button then shows only for the exact send
            // type "快递", and getSendTypeDesc must not be null. Both listeners are attached even
            // when the button is hidden.
            if (!item.getSendTypeDesc().isEmpty() && item.getSendTypeDesc().equals("快递")) {
                expressButton.setVisibility(View.VISIBLE);
            } else {
                expressButton.setVisibility(View.GONE);
            }
        } else {
            expressButton.setVisibility(View.GONE);
        }

        expressButton.setOnClickListener(new RemoveLogisticsClickListener(this, item));
        actionButton.setOnClickListener(new RemoveClickListener(this, item,pos));
    }
}
