/*
 * Click handler for a cart line's delete button. When the view's tag is a CartItemEntity, it
 * closes the swipe menu and opens the outer adapter's single-line delete dialog for this line.
 */
package com.beltatro.android_m.adapter;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.widget.SwipeMenuLayout;

class CartItemsAdapter$CartItemAdapter$6 implements View.OnClickListener {
    final CartItemsAdapter.CartItemAdapter adapter;
    final SwipeMenuLayout swipeMenuLayout;
    final int parentPosition;
    final int position;

    CartItemsAdapter$CartItemAdapter$6(CartItemsAdapter.CartItemAdapter adapter, SwipeMenuLayout swipeMenuLayout,
            int parentPosition, int position) {
        this.adapter = adapter;
        this.swipeMenuLayout = swipeMenuLayout;
        this.parentPosition = parentPosition;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        Object tag = v.getTag();
        if (tag != null) {
            if (tag instanceof CartItemEntity) {
                // The tag only decides whether to act. The line to remove is chosen by the
                // captured parentPosition and position, not by the tagged item.
                swipeMenuLayout.close();
                adapter.getOuterAdapter().showDeleteDialog(parentPosition, position, adapter.getHostActivity());
            }
        }
    }
}
