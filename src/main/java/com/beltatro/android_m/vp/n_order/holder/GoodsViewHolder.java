/*
 * Fills one product row of item_order_goods from a ProductDisplay: an image loaded through
 * GlideUtils, then name, spec and color, size, price, price note, quantity and promotion.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import app.image.GlideUtils;

import orderitem.ProductDisplay;

/**
 * 商品行：有促销时显示用上的促销，点这一行可换
 */
public class GoodsViewHolder extends BaseMapViewHolder<ProductDisplay> {

    public GoodsViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_goods;
    }

    @Override
    public void bindData(ProductDisplay data) {
        GlideUtils.loadImage(itemView.getContext(), getImageView(R.id.iv_goods_pic), data.getPicUrl());
        setText(R.id.tv_goods_name, data.getName());
        setText(R.id.tv_goods_spec, data.getSpecAndColor());
        setText(R.id.tv_goods_size, data.getSize());
        // The price is shown as the ¥ sign followed by getPrice() exactly as given, with no
        // rounding or formatting here.
        setText(R.id.tv_goods_price, "¥" + data.getPrice());
        setText(R.id.tv_goods_price_desc, data.getPriceDesc());
        // The quantity is inserted into the order_goods_quantity format string instead of being
        // shown as a bare number.
        setText(R.id.tv_goods_quantity, itemView.getContext().getString(R.string.order_goods_quantity, data.getQuantity()));
        setViewVisibility(R.id.ll_goods_promotion, data.hasPromotions() ? View.VISIBLE : View.GONE);
        // The promotion name is written whether or not the promotion block is visible.
        setText(R.id.tv_goods_promotion, data.getPromotionName());
    }
}
