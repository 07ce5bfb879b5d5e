/*
 * Keeps one order line as public fields behind plain getters and setters, with no checks or
 * derived values. It implements Serializable only, and its seventeen fields match OrderItemDetails
 * in name and type, without brandSid, specName and unit.
 */
package com.beltatro.android_m.entity.ownerorder;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes copies serialized before the change fail to read.
 */
public class OrderAddressInfo implements Serializable {

    /**
     * allowRefundNum and the price and refund fields are strings, so comparing allowRefundNum with
     * the int count, or summing prices, needs parsing first; any string never set is null.
     */
    public String allowRefundNum;
    public String brandTickeMoney;
    public String color;
    public int count;
    public String currentPrice;
    public String detailNo;
    public String originalPrice;
    public String pic;
    public long proDetailSid;
    public String productName;
    /**
     * productSid and shopSid are strings, while proDetailSid and supplyInfoSid are longs that read
     * 0 when never set.
     */
    public String productSid;
    public String refundPrice;
    public String refundSum;
    public String shopName;
    public String shopSid;
    public String size;
    public long supplyInfoSid;

    public String getAllowRefundNum() {
        return allowRefundNum;
    }

    public String getBrandTickeMoney() {
        return brandTickeMoney;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns 0 for an instance whose count was never set, which cannot be told apart from a real
     * zero.
     */
    public int getCount() {
        return count;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDetailNo() {
        return detailNo;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPic() {
        return pic;
    }

    public long getProDetailSid() {
        return proDetailSid;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSid() {
        return productSid;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getRefundSum() {
        return refundSum;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopSid() {
        return shopSid;
    }

    public String getSize() {
        return size;
    }

    public long getSupplyInfoSid() {
        return supplyInfoSid;
    }

    /**
     * Setters assign the argument unchanged, so a null or blank string replaces any earlier value.
     */
    public void setAllowRefundNum(String allowRefundNum) {
        this.allowRefundNum = allowRefundNum;
    }

    public void setBrandTickeMoney(String brandTickeMoney) {
        this.brandTickeMoney = brandTickeMoney;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProDetailSid(long proDetailSid) {
        this.proDetailSid = proDetailSid;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSid(String productSid) {
        this.productSid = productSid;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundSum(String refundSum) {
        this.refundSum = refundSum;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopSid(String shopSid) {
        this.shopSid = shopSid;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSupplyInfoSid(long supplyInfoSid) {
        this.supplyInfoSid = supplyInfoSid;
    }
}
