/*
 * Holds the views of one recommended product cell, which ShoppingCartRecommendAdapter inflates
 * from the item_search_grid layout, and fills them from a recommendation entity in bindData.
 * Binding sets the name, the promotion price and the picture. It then uses the discount to choose
 * between a plain cell and one with a discount badge, a struck-through original price and a name
 * prefixed with the discount label. getProductImage exposes the picture view so the adapter can
 * attach its click listener.
 */
package com.beltatro.android_m.adapter;

import format.PriceFormatter;

import app.image.GlideUtils;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.ShoppingCartRecommendEntiry;

import app.shop.ui.ResourceUtils;

/**
 * 购物车推荐商品的适配器
 */
public class ShoppingCartRecommend extends RecyclerView.ViewHolder {
    public TextView productNameView;
    public TextView originalPriceView;
    public TextView priceView;
    public TextView promotionPriceView;
    public ImageView productImage;
    public ImageView productImage2;
    public View originalPriceLayout;
    public View discountLayout;
    public Context context;


    public ShoppingCartRecommend(View itemView) {
        super(itemView);

        productNameView = (TextView) itemView.findViewById(R.id.product_name);
        originalPriceView = (TextView) itemView.findViewById(R.id.original_price);
        priceView = (TextView) itemView.findViewById(R.id.price_view);
        promotionPriceView = (TextView) itemView.findViewById(R.id.cu_price_view);
        productImage = (ImageView) itemView.findViewById(R.id.product_image);
        productImage2 = (ImageView) itemView.findViewById(R.id.product_image2);
        originalPriceLayout = itemView.findViewById(R.id.price_sign_layout);
        discountLayout = itemView.findViewById(R.id.discount_layout);
        // setFlags replaces the paint's flags with strike-through alone rather than adding it to
        // the flags already set.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }


    public void bindData(ShoppingCartRecommendEntiry entiry) {
        productNameView.setText(entiry.getProductName());
        // Concatenating with "" makes a String whatever type getPromotionPrice returns, so the
        // CharSequence overload of setText is called.
        promotionPriceView.setText(entiry.getPromotionPrice()+"");
        // Loads with the app-wide context from AppLike, passing getProPicture and an empty string
        // after the image host prefix, with zanwu3 as the default image.
        GlideUtils.loadImage(
                AppLike.getContext(),
                productImage,
                "http://images.store.example/images",
                entiry.getProPicture(), "",
                R.mipmap.zanwu3);
        // The discount is scaled by ten, e.g. 1.0 gives 10 and 0 gives 0; both hide the
        // discount views.
        double discount = entiry.getDiscount() * 10;
        if (discount == 0 || discount==10){
            discountLayout.setVisibility(View.INVISIBLE);
            originalPriceLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);

            // A non-positive original price hides that row while the discount badge stays visible.
            double price = entiry.getOriginalPrice();
            if (price > 0) {
                originalPriceLayout.setVisibility(View.VISIBLE);
                originalPriceView.setText(PriceFormatter.formatPrice(price));
            } else {
                originalPriceLayout.setVisibility(View.GONE);
            }
            // The label is built from getDiscount, the same value tested above.
            String discountString = PriceFormatter.formatPrice(entiry.getDiscount(), "0.0");
            productNameView.setText(ResourceUtils.getFormattedString(R.string.discount_view, discountString) + entiry.getProductName());

        }

    }

    public View getProductImage() {
        return productImage;
    }
}
