/*
 * Binds a followed-brand entity into a list row: brand name, poster image, and click handlers on
 * the star icon and on the whole row. Both click listener classes receive this holder and the
 * bound item.
 */
package com.beltatro.android_m.adapter;

import app.home.list.BrandAttentionClickListener;
import app.home.list.BrandAttentionContainerClickListener;

import app.adapter.ItemClickListener;

import app.image.GlideUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

public class BrandAttentionViewHolder extends BaseViewHolder<BrandAttentionEntity> {

    public RelativeLayout container;
    public ImageView image;
    public TextView nameText;
    public TextView descriptionText;
    public ImageView actionImage;

    public final Context context;
    public ItemClickListener listener;

    /**
     * The context is kept for image loading, separate from the parent view.
     */
    public BrandAttentionViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_brand_attention_layout);
        this.context = context;
        container = $(R.id.rl_attention);
        image = $(R.id.iv_attention_poster);
        nameText = $(R.id.tv_attention_title);
        descriptionText = $(R.id.tv_attention_desc);
        actionImage = $(R.id.iv_attention_star);
    }

    // 供点击监听器读取数据位置和列表监听器
    public static int dataPositionOf(BrandAttentionViewHolder holder) {
        return holder.getDataPosition();
    }

    public static ItemClickListener listenerOf(BrandAttentionViewHolder holder) {
        return holder.listener;
    }

    /**
     * Returns the same value as dataPositionOf.
     */
    public static int containerDataPositionOf(BrandAttentionViewHolder holder) {
        return holder.getDataPosition();
    }

    @Override
    public void setData(final BrandAttentionEntity item) {
        super.setData(item);

        if (!TextUtils.isEmpty(item.brandName)) {
            nameText.setText(item.brandName);
        } else {
            // Clearing an empty name keeps a recycled row from showing the previous brand.
            nameText.setText("");
        }

        // New listeners are attached on every bind, so they capture the current item rather than
        // one from an earlier binding.
        actionImage.setOnClickListener(new BrandAttentionClickListener(this, item));

        container.setOnClickListener(new BrandAttentionContainerClickListener(this, item));
        // Loads brandPictUrl against a fixed image base URL, with the goods placeholder drawable.
        GlideUtils.loadImageOrUrl(context, image, "http://images.store.example/images", item.brandPictUrl, R.drawable.goods_holder_icon);
    }

    /**
     * Until this is called, listenerOf returns null.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
