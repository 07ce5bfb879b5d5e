/*
 * One page of sign-in history. list holds SignRecordItem entries, read-only through getters, each
 * giving the streak length, the creation time as text, and the coupon value and points as ints
 * that are 0 when not set.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 一页签到记录
 */
public class SignRecordEntry {
    public List<SignRecordItem> list;

    public static class SignRecordItem {
        public int lastTimes;
        public String createTime;
        public int couponValue;
        public int point;

        public int getLastTimes() {
            return lastTimes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCouponValue() {
            return couponValue;
        }

        public int getPoint() {
            return point;
        }
    }
}
