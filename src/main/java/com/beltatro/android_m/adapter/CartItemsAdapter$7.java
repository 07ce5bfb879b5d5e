/*
 * Confirm handler for the delete dialog. It closes the dialog first. It then either removes every
 * selected line of one shop group in a single batch call, or removes the one line at
 * parentPosition and position.
 */
package com.beltatro.android_m.adapter;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;
import com.beltatro.commonlibrary.utils.UIUtils;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

//删除
class CartItemsAdapter$7 implements OnBtnRightClick {
    final CartItemsAdapter adapter;
    final NormalDialog deleteDialog;
    final boolean deleteAllCheck;
    final List<CartItemEntity> cartItemEntities;
    final int parentPosition;
    final int position;

    CartItemsAdapter$7(CartItemsAdapter adapter, NormalDialog deleteDialog, boolean deleteAllCheck,
            List<CartItemEntity> cartItemEntities, int parentPosition, int position) {
        this.adapter = adapter;
        this.deleteDialog = deleteDialog;
        this.deleteAllCheck = deleteAllCheck;
        this.cartItemEntities = cartItemEntities;
        this.parentPosition = parentPosition;
        this.position = position;
    }

    @Override
    public void onBtnRightClick() {
        UIUtils.closeDialog(deleteDialog);
        // The batch path needs both the flag and a non-null list. Without the list it falls back
        // to single removal, even when the flag is set.
        if (deleteAllCheck && cartItemEntities != null) {
            LinkedBlockingDeque<CartItemEntity> cartItems = new LinkedBlockingDeque<>();
            for (int i = 0; i < cartItemEntities.size(); i++) {
                CartItemEntity cartItem = cartItemEntities.get(i);
                if (cartItem.isSelected()) {
                    // Each selected line records its index in the group's list before it is
                    // queued. For example, selected lines at 0 and 2 enter the deque in list order
                    // with itemPosition 0 and 2.
                    cartItem.itemPosition = i;
                    cartItems.add(cartItem);
                }
            }
            adapter.getCartPresenter().shoppingCartRemoves(parentPosition, cartItems);
        } else {
            adapter.getCartPresenter().remove(parentPosition, position);
        }

    }
}
