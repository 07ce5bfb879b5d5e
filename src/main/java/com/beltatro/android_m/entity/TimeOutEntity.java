/*
 * The seconds sit in data.leftTime and are read through getData().getLeftTime(). Check data for
 * null first; leftTime reads 0 until filled.
 */
package com.beltatro.android_m.entity;

/**
 * 购物车商品还能保留的时间，单位秒
 */
public class TimeOutEntity {

    public String code;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int leftTime;

        public int getLeftTime() {
            return leftTime;
        }
    }
}
