/*
 * Holds the submit-order reply. Both values are strings, so totalMoney must be parsed before any
 * arithmetic.
 */
package com.beltatro.android_m.entity;

/**
 * 提交订单的结果：订单号和要支付的金额
 */
public class ConfirmOrderAgainEntity {

    public String orderNo;
    public String totalMoney;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTotalMoney() {
        return totalMoney;
    }
}
