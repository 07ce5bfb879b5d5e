/*
 * Serializable record of one refund: its number, source, numeric status and the status text to
 * show, each read through a getter.
 */
package com.beltatro.android_m.entity.ownerorder;

import java.io.Serializable;

/**
 * 一条退货记录的状态，按退货单号合并到退货列表的订单项上
 */
public class OrderReturnEntity implements Serializable {
    public String refundNo;
    public String refundSource;
    public String refundStatusDesc;
    public int refundStatus;

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundSource() {
        return refundSource;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc;
    }

    public int getRefundStatus() {
        return refundStatus;
    }
}
