/*
 * Describes a coupon as an item of a wheel picker, since it extends BaseWrapWheelString. Only id
 * and selected have setters.
 */
package com.beltatro.android_m.entity;

/**
 * 确认订单可用的优惠券：满 minOrderMoney 减 value
 */
public class CouponEntity extends BaseWrapWheelString {

    /**
     * 在选择器里的序号
     */
    public int id;
    public int sid;
    public String sn;
    /**
     * The value is a double while minOrderMoney is text, so comparing the threshold with an order
     * total needs a parse first.
     */
    public double value;
    public String minOrderMoney;
    public boolean selected;
    /**
     * 服务器推荐使用的券
     */
    public boolean maxFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSid() {
        return sid;
    }

    public String getSn() {
        return sn;
    }

    public double getValue() {
        return value;
    }

    public String getMinOrderMoney() {
        return minOrderMoney;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isMaxFlag() {
        return maxFlag;
    }
}
