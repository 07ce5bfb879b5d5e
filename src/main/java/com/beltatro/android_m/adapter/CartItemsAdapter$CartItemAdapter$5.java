/*
 * Click handler for a cart line's image that opens the product detail screen. It passes the item's
 * product and supply ids, a fixed "2" and null, using the host activity held weakly by the inner
 * adapter.
 */
package com.beltatro.android_m.adapter;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.utils.ActivityUtil;

class CartItemsAdapter$CartItemAdapter$5 implements View.OnClickListener {
    final CartItemsAdapter.CartItemAdapter adapter;
    final CartItemEntity item;

    CartItemsAdapter$CartItemAdapter$5(CartItemsAdapter.CartItemAdapter adapter, CartItemEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        ActivityUtil.go2Detail(adapter.getHostActivity(), item.getProductSid(), item.getSupplySid(), "2", null);
    }
}
