/*
 * Three public string fields with no getters; num is kept as text, not as a number.
 */
package com.beltatro.android_m.entity;

/**
 * 一条积分记录：名称、时间与分值
 */
public class IntegralRecordEntity {
    public String name;
    public String time;
    public String num;
}
