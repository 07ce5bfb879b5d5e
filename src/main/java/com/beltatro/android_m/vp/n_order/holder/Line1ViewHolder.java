/*
 * Shows a spacer row from item_order_line1; bindData ignores its Line1Item, so every such item
 * looks the same.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import orderitem.Line1Item;

/**
 * 分隔条
 */
public class Line1ViewHolder extends BaseMapViewHolder<Line1Item> {

    public Line1ViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        // Only this layout id differs from Line10ViewHolder.
        return R.layout.item_order_line1;
    }

    @Override
    public void bindData(Line1Item data) {
    }
}
