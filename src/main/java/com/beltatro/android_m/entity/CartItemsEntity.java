/*
 * Holds one cart group as public fields. Only expressType, cartItems and edit have setters, while
 * shopSid, shopName and productType have getters alone.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 购物车里的一组商品：同一店铺、同一配送方式
 */
public class CartItemsEntity {

    public String shopSid;
    public String shopName;
    public String expressType;
    /**
     * 1 为品牌商品，组头显示第一件商品的品牌
     */
    public int productType;
    public List<CartItemEntity> cartItems;
    /**
     * Edit state is kept per group on the entity itself, so it travels with the group's items. It
     * is false until setEdit(true) is called.
     */
    public boolean edit;

    public String getShopSid() {
        return shopSid;
    }

    public String getShopName() {
        return shopName;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public int getProductType() {
        return productType;
    }

    public List<CartItemEntity> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<CartItemEntity> cartItems) {
        this.cartItems = cartItems;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
