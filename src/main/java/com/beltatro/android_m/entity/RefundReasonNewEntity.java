/*
 * Reuses RefundReasonEntity.Reason for unshipped refunds, so both lists share one item type.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 退货原因列表（未发货的退款）
 */
public class RefundReasonNewEntity {
    public List<RefundReasonEntity.Reason> data;

    public List<RefundReasonEntity.Reason> getData() {
        return data;
    }
}
