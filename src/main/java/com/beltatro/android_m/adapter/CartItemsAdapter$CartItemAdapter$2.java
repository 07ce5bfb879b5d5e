/*
 * Listener for the minus button of one cart line's amount view. It sends the reduced amount to the
 * presenter, selects the line in both model and checkbox, then recomputes the group's total.
 */
package com.beltatro.android_m.adapter;

import android.widget.CheckBox;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.widget.AmountView;

class CartItemsAdapter$CartItemAdapter$2 implements AmountView.onSubClickListener {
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

    CartItemsAdapter$CartItemAdapter$2(CartItemsAdapter.CartItemAdapter adapter, int position, String proDetailSid,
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
    public void onSubAmount(int amount) {
        // The new amount is sent as a string, so 1 becomes "1". The group is addressed by the
        // inner adapter's fatherPosition, while the total below uses the item's parentPosition.
        adapter.getItemPresenter().updateCart(adapter.getFatherPosition(), position, proDetailSid, supplySid, shopSid,
                expressType, amount + "", cartType);
        // Lowering the amount selects the line just as raising it does.
        item.setSelected(true);
        cb.setChecked(true);
        // This runs after selecting, so the recomputed total includes this line.
        adapter.getItemPresenter().caculteTotalPrice(parentPosition);
    }
}
