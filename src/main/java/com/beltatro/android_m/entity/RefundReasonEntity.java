/*
 * Holds the reasons for returning received goods as a list of Reason, each pairing display text
 * with an int code; data stays null until filled.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 退货原因列表（已收货的退货）
 */
public class RefundReasonEntity {
    public List<Reason> data;

    public List<Reason> getData() {
        return data;
    }

    /**
     * 一条原因：显示的文字与它的编码
     */
    public static class Reason {
        public String dictItemName;
        public int dictItemCode;

        public String getDictItemName() {
            return dictItemName;
        }

        public int getDictItemCode() {
            return dictItemCode;
        }
    }
}
