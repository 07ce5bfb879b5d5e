/*
 * Models a response of a code string plus a data section holding a list of cart items and a
 * separate total. Getters and setters on every level only read or overwrite public fields, so
 * callers can use either; nothing validates, defaults or links values. Data flows from the outer
 * object through DataBean to each ListBean item.
 */
package com.beltatro.android_m.entity;

import java.io.Serializable;
import java.util.List;

public class ExpiredCartEntity implements Serializable {

    /**
     * code is a String, so comparisons against it must use equals, not ==.
     */
    public String code;
    /**
     * Null until set; callers reading list or total must check it first.
     */
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer ExpiredCartEntity instance.
     */
    public static class DataBean {
        /**
         * May be null if never set; getList returns it as is, not an empty list.
         */
        public List<ListBean> list;
        /**
         * Stored independently of list; nothing keeps them equal, so a list of 3 items with total
         * 10 is representable.
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One cart item; int fields default to 0 and String fields to null when no value is set.
         */
        public static class ListBean {

            public String brandName;
            public int brandSid;
            public String categoryName;
            public int categorySid;
            public int channelMark;
            public String color;
            /**
             * erpBrandSid is a String while brandSid is an int, so the two cannot be compared
             * directly.
             */
            public String erpBrandSid;
            public int erpCategorySid;
            public int expressType;
            public int memberSid;
            public String picUrl;
            /**
             * proDetailSid is a String here, unlike the int sid fields around it.
             */
            public String proDetailSid;
            public String proSku;
            public String productName;
            public int productSid;
            /**
             * promotionPrice is an int, so it holds whole numbers only; any fractional amount
             * would have to be scaled before storing.
             */
            public int promotionPrice;
            /**
             * qty is an int with no bounds check, so zero or negative values are kept as given.
             */
            public int qty;
            public int shopSid;
            public int sid;
            public String size;
            public int supplySid;

            /**
             * Getters below return fields directly, with no null handling or defaults.
             */
            public String getBrandName() {
                return brandName;
            }

            public int getBrandSid() {
                return brandSid;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getCategorySid() {
                return categorySid;
            }

            public int getChannelMark() {
                return channelMark;
            }

            public String getColor() {
                return color;
            }

            public String getErpBrandSid() {
                return erpBrandSid;
            }

            public int getErpCategorySid() {
                return erpCategorySid;
            }

            public int getExpressType() {
                return expressType;
            }

            public int getMemberSid() {
                return memberSid;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getProDetailSid() {
                return proDetailSid;
            }

            public String getProSku() {
                return proSku;
            }

            public String getProductName() {
                return productName;
            }

            public int getProductSid() {
                return productSid;
            }

            public int getPromotionPrice() {
                return promotionPrice;
            }

            public int getQty() {
                return qty;
            }

            public int getShopSid() {
                return shopSid;
            }

            public int getSid() {
                return sid;
            }

            public String getSize() {
                return size;
            }

            public int getSupplySid() {
                return supplySid;
            }

            /**
             * Setters below overwrite one field each; for example setQty(-1) is stored unchanged.
             */
            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setBrandSid(int brandSid) {
                this.brandSid = brandSid;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCategorySid(int categorySid) {
                this.categorySid = categorySid;
            }

            public void setChannelMark(int channelMark) {
                this.channelMark = channelMark;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setErpBrandSid(String erpBrandSid) {
                this.erpBrandSid = erpBrandSid;
            }

            public void setErpCategorySid(int erpCategorySid) {
                this.erpCategorySid = erpCategorySid;
            }

            public void setExpressType(int expressType) {
                this.expressType = expressType;
            }

            public void setMemberSid(int memberSid) {
                this.memberSid = memberSid;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setProDetailSid(String proDetailSid) {
                this.proDetailSid = proDetailSid;
            }

            public void setProSku(String proSku) {
                this.proSku = proSku;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductSid(int productSid) {
                this.productSid = productSid;
            }

            public void setPromotionPrice(int promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public void setShopSid(int shopSid) {
                this.shopSid = shopSid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public void setSize(String size) {
                this.size = size;
            }

            /**
             * setSupplySid is the last setter; there is no builder or copy method here, so each
             * item is filled field by field.
             */
            public void setSupplySid(int supplySid) {
                this.supplySid = supplySid;
            }
        }
    }
}
