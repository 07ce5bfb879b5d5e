/*
 * Click handler for a cart line's checkbox. It copies the checkbox state onto the CartItemEntity
 * stored in the view's tag, recomputes the group total, then redraws the outer list.
 */
package com.beltatro.android_m.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.entity.CartItemEntity;

class CartItemsAdapter$CartItemAdapter$3 implements View.OnClickListener {
    final CartItemsAdapter.CartItemAdapter adapter;
    final int parentPosition;

    CartItemsAdapter$CartItemAdapter$3(CartItemsAdapter.CartItemAdapter adapter, int parentPosition) {
        this.adapter = adapter;
        this.parentPosition = parentPosition;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        Object tag = v.getTag();
        // Nothing happens unless the tag is a CartItemEntity and the clicked view is a CheckBox.
        if (tag != null) {
            if (tag instanceof CartItemEntity) {
                if (v instanceof CheckBox) {
                    boolean isChecked = ((CheckBox) v).isChecked();
                    ((CartItemEntity) tag).setSelected(isChecked);
                    adapter.getItemPresenter().caculteTotalPrice(parentPosition);
                    if (adapter.getParentAdapter() != null) {
                        // The outer redraw rebinds the group row, so its select-all boxes and
                        // totals follow the new selection; it is skipped when no parent adapter
                        // was set.
                        adapter.getParentAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
