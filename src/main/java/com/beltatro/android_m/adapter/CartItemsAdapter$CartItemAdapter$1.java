/*
 * Listener for the plus button of one cart line's amount view. It sends the new amount to the
 * presenter, marks the line selected and recomputes the group's total, in that order.
 */
package com.beltatro.android_m.adapter;

import android.widget.CheckBox;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.widget.AmountView;

class CartItemsAdapter$CartItemAdapter$1 implements AmountView.OnAddClickListener {
    final CartItemsAdapter.CartItemAdapter adapter;
    final int position;
    final String proDetailSid;
    final String supplySid;
    final String shopSid;
    final String expressType;
    final String cartType;
    final CartItemEntity item;
    final CheckBox cb;
    final int parentPosition;

    CartItemsAdapter$CartItemAdapter$1(CartItemsAdapter.CartItemAdapter adapter, int position, String proDetailSid,
            String supplySid, String shopSid, String expressType, String cartType, CartItemEntity item, CheckBox cb,
            int parentPosition) {
        this.adapter = adapter;
        this.position = position;
        this.proDetailSid = proDetailSid;
        this.supplySid = supplySid;
        this.shopSid = shopSid;
        this.expressType = expressType;
        this.cartType = cartType;
        this.item = item;
        this.cb = cb;
        this.parentPosition = parentPosition;
    }

    @Override
    public void OnAmountAdd(int amount) {
        // The amount goes out as text built by concatenation, so 4 becomes "4". The group index
        // comes from the inner adapter's fatherPosition, not from the captured parentPosition.
        adapter.getItemPresenter().updateCart(adapter.getFatherPosition(), position, proDetailSid, supplySid, shopSid,
                expressType, amount + "", cartType);
        // Changing the amount also selects the line, so the model flag and the checkbox are set
        // together.
        item.setSelected(true);
        cb.setChecked(true);
        // The total is recomputed after the selection is set, so the changed line is counted in
        // it.
        adapter.getItemPresenter().caculteTotalPrice(parentPosition);
    }
}
