/*
 * A parcelable goods item with six string fields and no getters; retailPrice is text, not a
 * number.
 */
package com.beltatro.android_m.entity;

import com.baoyz.pg.Parcelable;

/**
 * 买过或搜到的一件商品，可作为笔记图片上的标签：名称、商品与商户编号、图片、售价
 */
@Parcelable
public class ItemBuyGoodsEntity {
    public String goodsName;
    public String goodsNo;
    public String merchantNo;
    public String picUrl;
    public String proPictName;
    public String retailPrice;
}
