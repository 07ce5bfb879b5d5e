/*
 * Swipe listener that stores whether a cart line's swipe menu is open in the item's edit flag, so
 * a later bind can reopen or close the menu to match.
 */
package com.beltatro.android_m.adapter;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.widget.SwipeMenuLayout;

//记录侧滑菜单是否展开
class CartItemsAdapter$CartItemAdapter$4 implements SwipeMenuLayout.SwipeIsExpandListener {
    final CartItemsAdapter.CartItemAdapter adapter;
    final CartItemEntity item;

    CartItemsAdapter$CartItemAdapter$4(CartItemsAdapter.CartItemAdapter adapter, CartItemEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void isExpand(boolean isExpand) {
        item.setEdit(isExpand);
    }
}
