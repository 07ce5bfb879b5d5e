/*
 * Shows a spacer row from item_order_line10; bindData ignores its Line10Item, so every such item
 * looks the same.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import orderitem.Line10Item;

/**
 * 分隔条
 */
public class Line10ViewHolder extends BaseMapViewHolder<Line10Item> {

    public Line10ViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        // Only this layout id differs from Line1ViewHolder.
        return R.layout.item_order_line10;
    }

    @Override
    public void bindData(Line10Item data) {
    }
}
