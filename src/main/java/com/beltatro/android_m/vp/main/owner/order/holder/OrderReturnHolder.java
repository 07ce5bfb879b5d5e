/*
 * Fills return rows (view type 5). It overwrites the base header with the refund status and refund
 * number when they are present, shows the return channel, and shows the two action buttons only
 * for refund status 2.
 */
package com.beltatro.android_m.vp.main.owner.order.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;

public class OrderReturnHolder extends OrderRecyclerViewHolder {

    public TextView viewDetailButton;
    public TextView refundButton;
    public TextView orderSourceText;

    public OrderReturnHolder(View itemView,Activity activity) {
        super(itemView,activity);
    }

    @Override
    public void initViews(View itemView) {
        orderSourceText = (TextView) itemView.findViewById(R.id.re_source);
        viewDetailButton = (TextView) itemView.findViewById(R.id.re_detail_btn);
        refundButton = (TextView) itemView.findViewById(R.id.re_refundapply);
    }

    @Override
    public void bindEntity(OrderItemEntity itemEntity) {

        if (itemEntity.getRefundStatusDesc() != null && !itemEntity.getRefundStatusDesc().isEmpty()) {
            if (itemEntity.getRefundStatusDesc().equals("草稿")) {
                // Changes the entity itself, so the replaced status stays in the adapter's list
                // data.
                itemEntity.setRefundStatusDesc("客服审核中");

            }
            stateText.setText(itemEntity.getRefundStatusDesc());
        }

        if (itemEntity.getRefundNo() != null && !itemEntity.getRefundNo().isEmpty()) {
            orderNoText.setText("订单编号: " + itemEntity.getRefundNo());
        }

        if (itemEntity.getOrderSource() != null && !itemEntity.getOrderSource().isEmpty()) {
            orderSourceText.setText("退货渠道: " + itemEntity.getOrderSource());
        } else {
            // Cleared so a recycled row does not keep the previous order's channel.
            orderSourceText.setText("");
        }


        if (2 == itemEntity.getRefundStatus()) {
            viewDetailButton.setVisibility(View.VISIBLE);

            refundButton.setVisibility(View.VISIBLE);


            // OrderRecyclerviewAdapter.onClick reads these tags. get(0) needs at least one detail,
            // or it throws.
            viewDetailButton.setTag(R.id.re_detail_btn_details, itemEntity.getOrderDetails().get(0));
            refundButton.setTag(R.id.do_action, itemEntity.getRefundNo());


        } else {
            viewDetailButton.setVisibility(View.GONE);
            refundButton.setVisibility(View.GONE);
        }
    }
}
