/*
 * Cart line model: server fields for the product, brand, category, shop, prices and stock, plus
 * local UI state. Apart from qty and channelMark, counts and prices are strings. Identity rests on
 * sid alone: equals and hashCode ignore every other field. Two entries with the same sid therefore
 * count as one in hash maps and sets, even when their quantity, selection or prices differ.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 购物车中的一件商品。选中、编辑、所在店铺和行的位置只在本地使用，不来自服务器
 */
public class CartItemEntity {

    /**
     * The only field equals and hashCode use.
     */
    public String sid;
    /**
     * Kept as int, unlike the string-typed price and stock fields.
     */
    public int qty;
    public String proDetailSid;
    public String proSku;
    public String productSid;
    public String name;
    public String color;
    public String size;
    public String storeCount;
    public String brandSid;
    public String erpBrandSid;
    public String brandName;
    public String categorySid;
    public String erpCategorySid;
    public String categoryName;
    public String supplySid;
    public String shopSid;
    public String expressType;
    public String promotionPrice;
    public String currentPrice;
    public String originalPrice;
    public String shopPrice;
    public String proPicture;
    public String cartType;
    public String stockTypeSid;
    public int channelMark;
    public String wsgItemCreateTime;
    /**
     * 确认订单时每行显示的运费
     */
    public String fee;
    /**
     * 确认订单时这件商品可选的活动
     */
    public List<OrderActivityEntity> discountList;
    /**
     * Defaults to false, so a freshly parsed item starts unselected.
     */
    public boolean selected;
    public boolean edit;
    /**
     * Index of the owning shop group, set locally through setParentPosition.
     */
    public int parentPosition;
    /**
     * 批量删除时记下它在店铺里的行号
     */
    public int itemPosition;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getProDetailSid() {
        return proDetailSid;
    }

    public String getProSku() {
        return proSku;
    }

    public String getProductSid() {
        return productSid;
    }

    public void setProductSid(String productSid) {
        this.productSid = productSid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }

    public String getBrandSid() {
        return brandSid;
    }

    public void setBrandSid(String brandSid) {
        this.brandSid = brandSid;
    }

    public String getErpBrandSid() {
        return erpBrandSid;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategorySid() {
        return categorySid;
    }

    public String getErpCategorySid() {
        return erpCategorySid;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSupplySid() {
        return supplySid;
    }

    public void setSupplySid(String supplySid) {
        this.supplySid = supplySid;
    }

    public String getShopSid() {
        return shopSid;
    }

    public String getExpressType() {
        return expressType;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getProPicture() {
        return proPicture;
    }

    public void setProPicture(String proPicture) {
        this.proPicture = proPicture;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public String getStockTypeSid() {
        return stockTypeSid;
    }

    public int getChannelMark() {
        return channelMark;
    }

    public void setWsgItemCreateTime(String wsgItemCreateTime) {
        this.wsgItemCreateTime = wsgItemCreateTime;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public List<OrderActivityEntity> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<OrderActivityEntity> discountList) {
        this.discountList = discountList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * 同一 sid 即同一件商品：确认订单按活动列表的键找回商品时靠它
     */
    @Override
    public boolean equals(Object o) {
        // instanceof lets a subclass instance match on sid too. An item whose sid is null equals
        // nothing, not even itself. Example: items with sid "12" and qty 1 and 3 are equal.
        return o instanceof CartItemEntity && sid != null && sid.equals(((CartItemEntity) o).sid);
    }

    @Override
    public int hashCode() {
        // Null sid hashes to 0. Equal items always share a non-null sid, so their hashes match as
        // the hash-map contract requires.
        return sid == null ? 0 : sid.hashCode();
    }
}
