/*
 * One promotion option for a goods item, extending BaseWrapWheelString. productSid ties the option
 * to its goods, and the selected flag, changed through setSelected, marks the chosen option.
 */
package com.beltatro.android_m.entity;

/**
 * 一件商品可参加的促销活动；sid 为 -1 的一项表示不参加
 */
public class OrderActivityEntity extends BaseWrapWheelString {

    public int sid;
    /**
     * campaignSid is a long, unlike the int sid, so keep the two in variables of their own types.
     */
    public long campaignSid;
    /**
     * 推荐的活动在列表里的序号，从 1 数起；0 为第一项
     */
    public String maxFlag;
    public String goodMsg;
    public String productSid;
    public boolean selected;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public long getCampaignSid() {
        return campaignSid;
    }

    public String getMaxFlag() {
        return maxFlag;
    }

    public String getGoodMsg() {
        return goodMsg;
    }

    public void setGoodMsg(String goodMsg) {
        this.goodMsg = goodMsg;
    }

    public String getProductSid() {
        return productSid;
    }

    public void setProductSid(String productSid) {
        this.productSid = productSid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
