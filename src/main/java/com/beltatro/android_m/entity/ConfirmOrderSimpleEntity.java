/*
 * Display row for one product on the confirmation screen. Every value, including price and
 * quantity, is a string; values go in through setters and are read from the public fields.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 确认订单里的一件商品：名称、价格、图片、数量、颜色、货号和可选的优惠
 */
public class ConfirmOrderSimpleEntity {

    public String goodsName;
    public String price;
    public String picUrl;
    public String quantity;
    public String color;
    public String goodsNo;
    /**
     * Stays null unless setDiscountList is called, so readers check it before iterating.
     */
    public List<PointActivityBean> discountList;

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setDiscountList(List<PointActivityBean> discountList) {
        this.discountList = discountList;
    }
}
