/*
 * The current point deduction for an order, extending BaseWrapWheelString. The two totals are read
 * through getters, while selected, id and discountInfo have setters but no getters.
 */
package com.beltatro.android_m.entity;

/**
 * 订单用掉的积分和抵扣的金额
 */
public class PointActivityBean extends BaseWrapWheelString {

    public int totalReducePoint;
    /**
     * This is a double, unlike the string reduceMoney of each tier.
     */
    public double totalReduceMoney;
    public boolean selected;
    public int id;
    public String discountInfo;

    public int getTotalReducePoint() {
        return totalReducePoint;
    }

    public double getTotalReduceMoney() {
        return totalReduceMoney;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }
}
