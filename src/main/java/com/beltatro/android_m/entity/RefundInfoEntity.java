/*
 * Wraps the queried record in its single field, refundOrder, which stays null until filled.
 */
package com.beltatro.android_m.entity;

/**
 * 查询一条退货记录的结果
 */
public class RefundInfoEntity {
    public RefundResponseEntity refundOrder;

    public RefundResponseEntity getRefundOrder() {
        return refundOrder;
    }
}
