/*
 * Writes the TextDisplay's text into the one text view of item_order_text.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import orderitem.TextDisplay;

/**
 * 只读的一行文字（自提地址）
 */
public class PickupAddressViewHolder extends BaseMapViewHolder<TextDisplay> {

    public PickupAddressViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        // This is the same layout id as BrandViewHolder, so the two rows look alike and differ
        // only in which getter they read.
        return R.layout.item_order_text;
    }

    @Override
    public void bindData(TextDisplay data) {
        setText(R.id.tv_order_text, data.getText());
    }
}
