/*
 * Describes one coupon held by the owner, with its brand, product, point cost, value, order
 * minimum and validity dates stored as public fields beside plain getters and setters. It is
 * serializable and offers a clone that produces a partial copy rather than a full one. Dates and
 * money amounts are kept as strings, so no method here parses or compares them.
 */
package com.beltatro.android_m.entity;

import java.io.Serializable;

public class OwnerCouponsEntity implements Serializable, Cloneable {
    public String brandName;
    public String campaignEndDate;
    public String memberInfo;
    public String channelInfo;
    public String memo;
    /**
     * Points needed, as an int; clone copies it, unlike useCount and isOverlying.
     */
    public int needPoint;
    public int isOverlying;
    public String categoryName;
    public String productName;
    public int sid;
    public String ticketStartDate;
    public String ticketEndDate;
    /**
     * Order minimum kept as text rather than a number, as value is; callers convert it before
     * comparing it with an order total.
     */
    public String minOrderMoney;
    public String name;
    public String dynamic;
    public int useCount;
    /**
     * Face value as a String; clone keeps it, and arithmetic on it needs a parse first.
     */
    public String value;
    public String campaignStartDate;
    public String productPicture;

    /**
     * Builds a new instance instead of calling super.clone(), so no CloneNotSupportedException can
     * arise. It copies only name, sid, productName, needPoint, value, minOrderMoney and the two
     * ticket dates. Brand, category, campaign dates, memo, channel and member info, dynamic,
     * isOverlying, useCount and productPicture stay null or 0 in the copy.
     */
    @Override
    public Object clone() {
        OwnerCouponsEntity entity = new OwnerCouponsEntity();
        // Fields move through the getters and setters, so the copied strings are the same
        // immutable objects as in the source, which is harmless for String.
        entity.setName(getName());
        entity.setSid(getSid());
        entity.setProductName(getProductName());
        entity.setNeedPoint(getNeedPoint());
        entity.setValue(getValue());
        entity.setMinOrderMoney(getMinOrderMoney());
        entity.setTicketEndDate(getTicketEndDate());
        entity.setTicketStartDate(getTicketStartDate());
        // Typed as Object per the clone contract, so callers must cast the result back to
        // OwnerCouponsEntity.
        return entity;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCampaignEndDate() {
        return campaignEndDate;
    }

    public String getCampaignStartDate() {
        return campaignStartDate;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public String getDynamic() {
        return dynamic;
    }

    public int getIsOverlying() {
        return isOverlying;
    }

    public String getMemberInfo() {
        return memberInfo;
    }

    public String getMemo() {
        return memo;
    }

    public String getMinOrderMoney() {
        return minOrderMoney;
    }

    public String getName() {
        return name;
    }

    public int getNeedPoint() {
        return needPoint;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public int getSid() {
        return sid;
    }

    public String getTicketEndDate() {
        return ticketEndDate;
    }

    public String getTicketStartDate() {
        return ticketStartDate;
    }

    public int getUseCount() {
        return useCount;
    }

    public String getValue() {
        return value;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCampaignEndDate(String campaignEndDate) {
        this.campaignEndDate = campaignEndDate;
    }

    public void setCampaignStartDate(String campaignStartDate) {
        this.campaignStartDate = campaignStartDate;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public void setIsOverlying(int isOverlying) {
        this.isOverlying = isOverlying;
    }

    public void setMemberInfo(String memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMinOrderMoney(String minOrderMoney) {
        this.minOrderMoney = minOrderMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedPoint(int needPoint) {
        this.needPoint = needPoint;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setTicketEndDate(String ticketEndDate) {
        this.ticketEndDate = ticketEndDate;
    }

    public void setTicketStartDate(String ticketStartDate) {
        this.ticketStartDate = ticketStartDate;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Lists every field except productPicture, with string fields in single quotes, so a
        // logged copy made by clone shows null for the fields that clone skips.
        return "OwnerCouponsEntity{" +
                "brandName='" + brandName + '\'' +
                ", campaignEndDate='" + campaignEndDate + '\'' +
                ", memberInfo='" + memberInfo + '\'' +
                ", channelInfo='" + channelInfo + '\'' +
                ", memo='" + memo + '\'' +
                ", needPoint=" + needPoint +
                ", isOverlying=" + isOverlying +
                ", categoryName='" + categoryName + '\'' +
                ", productName='" + productName + '\'' +
                ", sid=" + sid +
                ", ticketStartDate='" + ticketStartDate + '\'' +
                ", ticketEndDate='" + ticketEndDate + '\'' +
                ", minOrderMoney='" + minOrderMoney + '\'' +
                ", name='" + name + '\'' +
                ", dynamic='" + dynamic + '\'' +
                ", useCount=" + useCount +
                ", value='" + value + '\'' +
                ", campaignStartDate='" + campaignStartDate + '\'' +
                '}';
    }
}
