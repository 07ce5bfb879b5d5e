/*
 * A parking discount activity with its title, rules and limits as text, its times as strings, and
 * numeric joinFlag, ruleType and status codes.
 */
package com.beltatro.android_m.entity.car;

/**
 * @描述：停车场优惠活动对象
 */
public class TicketActivityInfo {

    /**
     * Codes for joinFlag: 0 is disabled, 1 is available and 2 is received.
     */
    public static final int JOIN_FLAG_DISABLE = 0;
    public static final int JOIN_FLAG_AVAILABLE = 1;
    public static final int JOIN_FLAG_RECEIVE = 2;


    /**
     * 活动类型描述
     */
    public String activityMemo;

    /**
     * 活动限制条件
     */
    public String activityRestrict;
    /**
     * 活动标题
     */
    public String activityTitle;

    public String createTime;
    public String creator;

    /**
     * 优惠规则
     */
    public String discountRule;

    public String endTime;

    public int joinFlag;

    public String outRuleId;

    /**
     * RequestCarTicketInfo has fields with the same names as ruleType and outRuleId.
     */
    public int ruleType;

    public String sid;

    public String startTime;

    public int status;

    public String updateTime;
    public String updator;

}
