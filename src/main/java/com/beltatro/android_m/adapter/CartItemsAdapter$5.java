/*
 * Click handler that asks the outer adapter's presenter to reload the shopping cart list, passing
 * true, and does nothing else.
 */
package com.beltatro.android_m.adapter;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

class CartItemsAdapter$5 implements View.OnClickListener {
    final CartItemsAdapter adapter;

    CartItemsAdapter$5(CartItemsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        adapter.getCartPresenter().getShoppingcartResultList(true);
    }
}
