/*
 * Writes the TitledItem's title into the tv_goods_type view of item_order_goods_type; no other
 * view in the row depends on the data.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import orderitem.TitledItem;

/**
 * 配送方式标题行
 */
public class GoodsTypeViewHolder extends BaseMapViewHolder<TitledItem> {

    public GoodsTypeViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_goods_type;
    }

    @Override
    public void bindData(TitledItem data) {
        setText(R.id.tv_goods_type, data.getTitle());
    }
}
