/*
 * Binds one product cell of a search grid. The name, the promotion price and the picture are
 * always set. When the product has a discount, the cell also gets a discount badge, a
 * struck-through original price and a name prefixed with the formatted discount. The
 * strike-through flag is added once in the constructor, and the paint's other flags are kept.
 */
package com.beltatro.android_m.adapter;

import util.PriceFormatter;

import app.image.GlideUtils;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.SearchProductEntity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

import app.shop.ui.ResourceUtils;

/**
 *
 * 搜索商品的适配器
 *
 */
public class SearchViewHolder extends BaseViewHolder<SearchProductEntity> {
    public TextView productNameView;
    public TextView originalPriceView;
    public TextView priceView;
    public TextView cuPriceView;
    public ImageView productImage;
    public ImageView productImage2;
    public View originalPriceLayout;
    public View discountLayout;

    public SearchViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_search_grid);
        productNameView = $(R.id.product_name);
        originalPriceView = $(R.id.original_price);
        priceView = $(R.id.price_view);
        cuPriceView = $(R.id.cu_price_view);
        productImage = $(R.id.product_image);
        productImage2 = $(R.id.product_image2);
        originalPriceLayout = $(R.id.price_sign_layout);
        discountLayout = $(R.id.discount_layout);
        originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void setData(final SearchProductEntity data) {
        // This name is replaced further down when a discount applies.
        productNameView.setText(data.getProductName());
        cuPriceView.setText(data.getCuPrice());
        GlideUtils.loadImage(getContext(), productImage,
                "http://images.store.example/images",
                data.getProPictDir(),
                data.getProPictName(),
                R.mipmap.zanwu3
        );
        // The off value is scaled by ten; 0, or 10 from an off value of 1.0, means no discount, so
        // the badge keeps its space with INVISIBLE while the original price row is removed with
        // GONE.
        double discount = data.getOffValue() * 10;
        if (discount == 0 || discount==10){
            discountLayout.setVisibility(View.INVISIBLE);
            originalPriceLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            double price = data.getOriginalPrice();
            // A non-positive original price hides that row even though the discount badge shows.
            if (price > 0) {
                originalPriceLayout.setVisibility(View.VISIBLE);
                originalPriceView.setText(PriceFormatter.formatPrice(price));
            } else {
                originalPriceLayout.setVisibility(View.GONE);
            }
            // E.g. an off value of 0.5 gives 5.0, which is formatted with the pattern "0.0" and
            // put through the discount_view string ahead of the product name.
            String discountString = PriceFormatter.formatPrice(discount, "0.0");
            productNameView.setText(ResourceUtils.getFormattedString(R.string.discount_view, discountString) + data.getProductName());
        }
    }
}
