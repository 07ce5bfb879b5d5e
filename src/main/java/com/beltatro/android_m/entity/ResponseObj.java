/*
 * Both fields are read-only through getters; obj defaults to false and memo to null until filled.
 */
package com.beltatro.android_m.entity;

/**
 * 运单号与快递公司的核对结果：obj 为是否相符，不符时 memo 说明原因
 */
public class ResponseObj {
    public boolean obj;
    public String memo;

    public boolean isObj() {
        return obj;
    }

    public String getMemo() {
        return memo;
    }
}
