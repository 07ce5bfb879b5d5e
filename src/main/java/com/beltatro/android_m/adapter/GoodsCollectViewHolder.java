/*
 * Binds a favorited-goods entity into a row: image, name with an optional discount label,
 * promotion price and, for discounted goods, a struck-through original price. offValue drives the
 * discount display, and empty, "1" or "0" all mean no discount. The star icon gets a
 * GoodsCollectClickListener built from this holder and the item.
 */
package com.beltatro.android_m.adapter;

import app.home.list.GoodsCollectClickListener;

import app.adapter.ItemClickListener;

import util.PriceFormatter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GoodsCollectEntity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

public class GoodsCollectViewHolder extends BaseViewHolder<GoodsCollectEntity> {

    public RelativeLayout container;
    public ImageView image;
    public TextView nameText;
    public TextView offText;
    public TextView promotionPriceText, originalPriceText;
    public TextView originalPriceTag;
    public ImageView actionImage;
    public TextView promoTag;

    public final Context context;
    public ItemClickListener listener;

    public GoodsCollectViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_collect_goods_layout);
        this.context = context;
        container = $(R.id.rl_collect_container);
        image = $(R.id.iv_collect_img);
        nameText = $(R.id.tv_collect_title);
        promotionPriceText = $(R.id.tv_price);
        offText = $(R.id.tv_discount);
        actionImage = $(R.id.iv_collect_star);
        promoTag = $(R.id.tv_price_tag2);
        originalPriceText = $(R.id.tv_original_price);
        originalPriceTag = $(R.id.tv_original_price_tag);

    }

    // 供点击监听器读取数据位置和列表监听器
    public static int dataPositionOf(GoodsCollectViewHolder holder) {
        return holder.getDataPosition();
    }

    /**
     * Returns null until setListener is called.
     */
    public static ItemClickListener listenerOf(GoodsCollectViewHolder holder) {
        return holder.listener;
    }

    @Override
    public void setData(final GoodsCollectEntity item) {
        super.setData(item);

        Glide.with(context).load(item.picUrl).centerCrop().placeholder(2131099929).into(image);

        // 设置原价、是否打折
        if (!TextUtils.isEmpty(item.originalPrice)) {
            // The original price and its tag appear only for a real discount; otherwise the text
            // is cleared and the tag hidden.
            if (TextUtils.isEmpty(item.offValue)
                    || "1".equals(item.offValue)
                    || "0".equals(item.offValue)) {
                originalPriceText.setText("");
                originalPriceTag.setVisibility(View.GONE);
            } else {
                // 显示商品原价
                originalPriceText.setText(item.originalPrice);
                // 加 删除线
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // As on the price text, setFlags replaces the tag's paint flags with exactly
                // strike-through and anti-alias rather than adding to them.
                originalPriceTag.setVisibility(View.VISIBLE);
                originalPriceTag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        } else {
            originalPriceText.setText("");
            originalPriceTag.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.productName)){
            if (TextUtils.isEmpty(item.offValue)
                    || "1".equals(item.offValue)
                    || "0".equals(item.offValue)) {
                nameText.setText(item.productName);
            } else {
                // 商品名称增加折扣显示
                String offStr = PriceFormatter.formatPrice(Double.valueOf(item.offValue) * 10, "0.0");
                // offValue must parse as a number here. E.g. "0.85" times 10 gives 8.5 and the
                // label 【8.5折】. "0.8" gives 8.0, and if formatted as "8.0", trimZeros turns it
                // into 【8折】.
                nameText.setText("【" + trimZeros(offStr) + "折】" + item.productName);
            }

        }else{
            nameText.setText("");
        }

        // 商品价格
        if (!TextUtils.isEmpty(item.promotionPrice)){
            promotionPriceText.setText(item.promotionPrice);
            promoTag.setVisibility(View.VISIBLE);
        }else{
            promotionPriceText.setText("");
            promoTag.setVisibility(View.GONE);
        }

        // Rebuilt on each bind so the click listener holds the current item.
        actionImage.setOnClickListener(new GoodsCollectClickListener(this, item));

    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only strings with a dot after the first character are trimmed, so "10" stays "10" instead of
     * losing its zero. "8.50" becomes "8.5", and "8.0" becomes "8." and then "8". ".5" is returned
     * unchanged because its dot is at index 0.
     */
    public static String trimZeros(String stringValue) {
        if (stringValue.indexOf(".") > 0) {
            return stringValue.replaceAll("0+?$", "").replaceAll("[.]$", "");
        } else {
            return stringValue;
        }

    }
}
