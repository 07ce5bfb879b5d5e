/*
 * Splits one refund record into three parts: the refunded items as a list of RefundDetailEntity,
 * the RefundInfo filled in at application time, and the Refund processing status. The two nested
 * classes are read-only, with getters and no setters. Every reference stays null until filled, so
 * check each level before reading.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 一条退货记录：退货的商品项、申请时填的信息与处理状态
 */
public class RefundResponseEntity {
    public List<RefundDetailEntity> refundDetails;
    public RefundInfo refundInfo;
    public Refund refund;

    public List<RefundDetailEntity> getRefundDetails() {
        return refundDetails;
    }

    public RefundInfo getRefundInfo() {
        return refundInfo;
    }

    public Refund getRefund() {
        return refund;
    }

    /**
     * 申请时填的信息
     */
    public static class RefundInfo {
        public String refundNo;
        public String customerMemo;
        public String refundName;
        public String refundPhone;

        public String getRefundNo() {
            return refundNo;
        }

        public String getCustomerMemo() {
            return customerMemo;
        }

        public String getRefundName() {
            return refundName;
        }

        public String getRefundPhone() {
            return refundPhone;
        }
    }

    /**
     * 处理状态：申请时间、处理结果与状态说明
     */
    public static class Refund {
        /**
         * applyTime is kept as text, not a parsed date, so its format is whatever was stored.
         */
        public String applyTime;
        public String refundTypeDesc;
        public String refundStatusDesc;

        public String getApplyTime() {
            return applyTime;
        }

        public String getRefundTypeDesc() {
            return refundTypeDesc;
        }

        public String getRefundStatusDesc() {
            return refundStatusDesc;
        }
    }
}
