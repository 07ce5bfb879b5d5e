/*
 * Binds a purchased-goods entity into a row with image, name and price, and chooses how to load
 * the image from the form of picUrl.
 */
package com.beltatro.android_m.adapter;

import app.image.GlideUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

import app.shop.ui.ResourceUtils;

public class GoodsBuyHistoryViewHolder extends BaseViewHolder<ItemBuyGoodsEntity> {

    public final Context context;

    public ImageView image;
    public TextView nameText;
    public TextView priceText;

    public GoodsBuyHistoryViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_buy_goods_list);
        this.context = context;
        image = $(R.id.iv_gd_image);
        nameText = $(R.id.tv_gd_title);
        priceText = $(R.id.tv_gd_price);
    }

    @Override
    public void setData(final ItemBuyGoodsEntity data) {
        super.setData(data);

        //加载数据到控件上
        if (!TextUtils.isEmpty(data.picUrl)){
            // A picUrl containing the image host is treated as a full address and loaded directly.
            // Otherwise it is combined with the fixed base URL and proPictName. Without
            // proPictName, the load is made with an empty address and the placeholder.
            if (data.picUrl.contains("http://images.store.example")){
                GlideUtils.loadImageWithPlaceholder(context,image
                        ,data.picUrl,R.drawable.goods_holder_icon);

            } else{
                if (!TextUtils.isEmpty(data.proPictName)){
                    GlideUtils.loadImage(context,image
                            ,"http://images.store.example/images"
                            ,data.picUrl,data.proPictName,R.drawable.goods_holder_icon);
                }else{
                    GlideUtils.loadImageWithPlaceholder(context,image
                            ,"",R.drawable.goods_holder_icon );
                }
            }
        }else{
            // Without picUrl the placeholder is set directly, so a recycled row never keeps the
            // previous image.
            image.setImageResource(R.drawable.goods_holder_icon);
        }
        if (!TextUtils.isEmpty(data.goodsName)){
            nameText.setText(data.goodsName);
        }else{
            nameText.setText("");
        }
        if (!TextUtils.isEmpty(data.retailPrice)){
            // The ic_money string is prefixed, so retailPrice "59.00" shows as that string
            // followed by 59.00. An empty price clears the text.
            priceText.setText(ResourceUtils.getString2(R.string.ic_money)+data.retailPrice);
        }else{
            priceText.setText("");
        }

    }
}
