/*
 * Describes one order line of the confirmation request, with a setter for each field. Equality and
 * hash rest on proDetailSid alone, so a line can be found in a list or set by that id whatever its
 * quantity or activity. clone gives the field-by-field copy that ConfirmOrderInitParam.clone
 * relies on.
 */
package com.beltatro.android_m.entity;

/**
 * 确认订单请求里的一件商品
 */
public class ConfirmOrderProductParam implements Cloneable {

    public Long proDetailSid;
    public String proSku;
    public Long productSid;
    public Long supplySid;
    public Long shopSid;
    public String erpBrandSid;
    public String categorySid;
    public int num;
    public int channelMark;
    public Integer stockTypeSid;
    /**
     * 选中的活动，null 为不参加
     */
    public String activitySid;

    public Long getProDetailSid() {
        return proDetailSid;
    }

    public void setProDetailSid(Long proDetailSid) {
        this.proDetailSid = proDetailSid;
    }

    public void setProSku(String proSku) {
        this.proSku = proSku;
    }

    public void setProductSid(Long productSid) {
        this.productSid = productSid;
    }

    public void setSupplySid(Long supplySid) {
        this.supplySid = supplySid;
    }

    public void setShopSid(Long shopSid) {
        this.shopSid = shopSid;
    }

    public void setErpBrandSid(String erpBrandSid) {
        this.erpBrandSid = erpBrandSid;
    }

    public void setCategorySid(String categorySid) {
        this.categorySid = categorySid;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setChannelMark(int channelMark) {
        this.channelMark = channelMark;
    }

    public void setStockTypeSid(Integer stockTypeSid) {
        this.stockTypeSid = stockTypeSid;
    }

    public String getActivitySid() {
        return activitySid;
    }

    public void setActivitySid(String activitySid) {
        this.activitySid = activitySid;
    }

    /**
     * 同一 proDetailSid 即同一件商品
     */
    @Override
    public boolean equals(Object o) {
        // Returns false whenever this line's proDetailSid is null. Lines with proDetailSid 5 and
        // num 1 and 3 count as equal.
        return o instanceof ConfirmOrderProductParam && proDetailSid != null
                && proDetailSid.equals(((ConfirmOrderProductParam) o).proDetailSid);
    }

    @Override
    public int hashCode() {
        // A null id maps to 0, and any two lines equal under equals share a non-null id and so
        // share a hash.
        return proDetailSid == null ? 0 : proDetailSid.hashCode();
    }

    @Override
    public ConfirmOrderProductParam clone() {
        try {
            // A shallow copy is enough because every field is a primitive, a boxed number or a
            // String, and none of these can be changed in place.
            return (ConfirmOrderProductParam) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
