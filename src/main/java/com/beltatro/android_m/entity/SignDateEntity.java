/*
 * All fields are public with no accessors. The rewards point and couponValue are ints that read 0
 * when not set, while the coupon dates and minimum order amount stay Strings.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 签到日历中的一天，签到成功时也带回本次所得积分与优惠券
 */
public class SignDateEntity {
    /**
     * 日期
     */
    public String day;
    public boolean signed;
    /**
     * 显示奖励标签的连续签到天数，如 ["3", "7"]
     */
    public List<String> isShow;
    /**
     * 连续签到天数
     */
    public int lastTimes;
    public int point;
    public int couponValue;
    public String couponMinOrderMoney;
    public String couponStartDate;
    public String couponEndDate;
}
