/*
 * Holder for view type 7, used whenever status is "isDelivering". Besides the shared header and
 * goods list, it wires the distribution button to a LogisticsClickListener built from this holder
 * and the bound order.
 */
package com.beltatro.android_m.vp.main.owner.order.holder;

import app.order.ui.LogisticsClickListener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;

public class OrderDistributionHolder extends OrderRecyclerViewHolder {
    public TextView distributionButton;

    public OrderDistributionHolder(View itemView, Activity activity) {
        super(itemView, activity);
    }

    @Override
    public void initViews(View itemView) {
        distributionButton = (TextView) itemView.findViewById(R.id.check_distribution);
    }

    @Override
    public void bindEntity(OrderItemEntity itemEntity) {
        distributionButton.setOnClickListener(new LogisticsClickListener(this, itemEntity));
    }
}
