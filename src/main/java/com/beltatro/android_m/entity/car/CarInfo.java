/*
 * Gives a car's plate number and default flag, plus a linked order.
 */
package com.beltatro.android_m.entity.car;

/**
 * @描述：车牌信息对象
 */
public class CarInfo {

    //车牌号
    public String carNumber;

    //是否为默认
    public int defaultFlag;

    /**
     * Transient, so Gson leaves it out. GroupCarMemberTicketInfo.putOrder fills it.
     */
    public transient CarParkOrderInfo orderInfo;

}
