/*
 * Binds one cart row of the item_cart_product layout, whose views ButterKnife assigns to the
 * @BindView fields in the constructor. setData sets the check box, the picture, the name, the
 * quantity, the price and an optional self-pickup note. bindName then rewrites the name text,
 * prefixing 【失效】 when the goods status is "0". The presenter is kept in callback and can be
 * replaced through setCallback.
 */
package com.beltatro.android_m.adapter;

import text.SpannableTextBuilder;

import app.home.list.ShoppingcartItemClickListener;
import app.home.list.ShoppingcartNoopClickListener;

import app.image.GlideUtils;

import cart.ShoppingCartPresenter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ShoppingcartEntity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

import app.shop.ui.ResourceUtils;

/**
 *
 * 购物车商品的ViewHolder
 * 
 */
public class ShoppingcartViewHolder extends BaseViewHolder<ShoppingcartEntity> {

	@BindView(R.id.cb_shopping)
	public CheckBox cbShopping;
	@BindView(R.id.iv_shopping)
	public ImageView ivShopping;
	@BindView(R.id.shoppingcart_item_content)
	public TextView shoppingcartItemContent;
	@BindView(R.id.tv_shopping_amount)
	public TextView tvShoppingAmount;
	@BindView(R.id.tv_shopping_price_unit)
	public TextView tvShoppingPriceUnit;
	@BindView(R.id.tv_shopping_price)
	public TextView tvShoppingPrice;
	@BindView(R.id.ll_price)
	public LinearLayout llPrice;
	@BindView(R.id.tv_shopping_self_get)
	public TextView tvShoppingSelfGet;

	public ShoppingCartPresenter callback;

	public Button checkoutButton;
	public TextView titleView;

	public ShoppingcartViewHolder(ViewGroup parent, ShoppingCartPresenter callback) {

		super(parent, R.layout.item_cart_product);
        // Must run before setData, since it fills every @BindView field through the generated
        // ShoppingcartViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
        this.callback = callback;
	}

    public void setCallback(ShoppingCartPresenter callback) {
        this.callback = callback;
    }

    @Override
	public void setData(final ShoppingcartEntity data) {
        cbShopping.setChecked(data.isSelected());
        // The entity is stored on the check box as its tag, and the click listener receives this
        // holder.
        cbShopping.setTag(data);
		cbShopping.setOnClickListener(new ShoppingcartItemClickListener(this));
		// The plain name is set first; bindName below overwrites it with the styled version.
		shoppingcartItemContent.setText(data.getGoodsName());
		bindPicture(data);
		bindName(data);
        // Quantity and self-pickup texts come from string resources, with the value as the format
        // argument.
        tvShoppingAmount.setText(ResourceUtils.getFormattedString(R.string.shopping_amount, data.getQuantity()));
        tvShoppingPrice.setText(data.getPrice());
        // Both branches set visibility, so a recycled row never keeps the previous item's note.
        if(!TextUtils.isEmpty(data.getZiti())){
            tvShoppingSelfGet.setVisibility(View.VISIBLE);
            tvShoppingSelfGet.setText(ResourceUtils.getFormattedString(R.string.shopping_self_get, data.getZiti()));
        }else{
            tvShoppingSelfGet.setVisibility(View.GONE);
        }
    }

	private void bindName(ShoppingcartEntity data) {

        SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder(getContext(), shoppingcartItemContent);

        // TextUtils.equals accepts null, so a missing status simply skips the prefix; e.g. status
        // "0" and name Tea give 【失效】Tea.
        if (TextUtils.equals("0", data.getGoodsStatus())) {
            spannableTextBuilder.append("【失效】");
        }

        spannableTextBuilder.append(data.getGoodsName());

        SpannableStringBuilder ssb = spannableTextBuilder.build();

        shoppingcartItemContent.setText(ssb);
	}

	private void bindPicture(ShoppingcartEntity data) {
        GlideUtils.loadImage(getContext(), ivShopping, data.getPicUrl());
        ivShopping.setOnClickListener(new ShoppingcartNoopClickListener(this));
	}
}
