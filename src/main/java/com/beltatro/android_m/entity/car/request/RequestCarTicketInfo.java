/*
 * Request body for claiming a parking coupon for a member, park and plate under one activity.
 */
package com.beltatro.android_m.entity.car.request;

/**
 * @描述：停车场请求领取优惠券请求对象
 */
public class RequestCarTicketInfo {

    public String memberSid;

    public String parkSid;

    public String carNumber;

    /**
     * 优惠券类型
     */
    public int ruleType;

    public String outRuleId;

    /**
     * 领券活动编号
     */
    public String activityInfoSid;

    /**
     * Argument order is memberId, parkSid, carNumber, ruleType, outRuleId, activityInfoSid. Five
     * of them are Strings, so a swapped pair still compiles.
     */
    public static RequestCarTicketInfo valueOf(String memberId, String parkSid, String carNumber,int ruleType,String outRuleId,String activityInfoSid) {
        RequestCarTicketInfo info = new RequestCarTicketInfo();
        info.memberSid = memberId;
        info.parkSid = parkSid;
        info.carNumber = carNumber;
        info.ruleType = ruleType;
        info.outRuleId = outRuleId;
        info.activityInfoSid = activityInfoSid;
        return info;
    }



}
