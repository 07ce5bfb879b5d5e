/*
 * Request body that binds a plate number to a member, with a flag marking it as the default plate.
 */
package com.beltatro.android_m.entity.car.request;

/**
 * @描述：绑定车牌
 */
public class RequestBindCarNumberInfo {

    public String memberSid;
    /**
     * 车牌号码
     */
    public String carNumber;

    /**
     * 是否为默认车牌
     */
    public int defaultFlag;

    /**
     * Copies the three arguments into a new instance, and the memberId argument goes to memberSid.
     */
    public static RequestBindCarNumberInfo valueOf(String memberId, String carNumber, int defaultFlag) {
        RequestBindCarNumberInfo info = new RequestBindCarNumberInfo();
        info.memberSid = memberId;
        info.carNumber = carNumber;
        info.defaultFlag = defaultFlag;
        return info;
    }

}
