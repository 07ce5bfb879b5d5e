/*
 * Fills rows for orders awaiting pickup (view type 2). It replaces the goods-list item click
 * listener set by bindOrder with a WaitPickItemClickListener and shows the order's pickup code
 * after a fixed label.
 */
package com.beltatro.android_m.vp.main.owner.order.holder;

import app.order.ui.WaitPickItemClickListener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;

public class OrderwaitPickHolder extends OrderRecyclerViewHolder {
    public TextView codeText;
    public Activity ownerActivity;

    public OrderwaitPickHolder(View itemView,Activity activity) {
        super(itemView,activity);
        this.ownerActivity = activity;
    }

    @Override
    public void initViews(View itemView) {

        codeText = (TextView) itemView.findViewById(R.id.pick_code);
    }

    @Override
    public void bindEntity(OrderItemEntity itemEntity) {

        detailList.setOnItemClickListener(new WaitPickItemClickListener(this,itemEntity));

        String text = "提货码：" + itemEntity.getCode();
        codeText.setText(text);

    }
}
