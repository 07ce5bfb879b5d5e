/*
 * Carries one shop's order lines into order confirmation as public fields. list holds the cart
 * items, and brandcoupons reuses the brand coupon bean from OrderInitAgainEntity. A Parcelable
 * subclass wraps this class and hands its reading, writing and copying to PGUtils.
 */
package com.beltatro.android_m.entity;

import java.util.List;
import java.util.Map;

/**
 * 一个店铺里要下单的商品，从购物车带到确认订单页
 */
public class CartToConfirmEntity {

    public String shopName;
    public String shopSid;
    public String expressType;
    public int orderFlag;
    public List<CartItemEntity> list;
    /**
     * 按 proDetailSid 标出显示哪个价格
     */
    public Map<String, String> showFlag;
    public String flagShow;
    /**
     * Has no getter or setter, so callers read and write the field directly.
     */
    public List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandcoupons;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopSid(String shopSid) {
        this.shopSid = shopSid;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public List<CartItemEntity> getList() {
        return list;
    }

    public void setList(List<CartItemEntity> list) {
        this.list = list;
    }

    public Map<String, String> getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(Map<String, String> showFlag) {
        this.showFlag = showFlag;
    }

    public String getFlagShow() {
        return flagShow;
    }

    public void setFlagShow(String flagShow) {
        this.flagShow = flagShow;
    }
}
