/*
 * Writes the TextValue's value into the single text view of item_order_text, the same layout that
 * PickupAddressViewHolder fills.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import orderitem.TextValue;

/**
 * 一行文字（品牌名）
 */
public class BrandViewHolder extends BaseMapViewHolder<TextValue> {

    public BrandViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_text;
    }

    @Override
    public void bindData(TextValue data) {
        setText(R.id.tv_order_text, data.getValue());
    }
}
