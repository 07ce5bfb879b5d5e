/*
 * Carries the return address as one String, null until filled, with no setter.
 */
package com.beltatro.android_m.entity;

/**
 * 商家的退货地址
 */
public class ReturnAddressEntity {
    public String refundAddress;

    public String getRefundAddress() {
        return refundAddress;
    }
}
