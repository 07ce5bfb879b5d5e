/*
 * One parking coupon held for a plate: its serial, sid, status, validity and receive times as
 * strings, and a type code.
 */
package com.beltatro.android_m.entity.car;

/**
 * @描述：停车场优惠券
 */
public class CarTicketInfo {

    /**
     * Codes compared with ticketType: 1 is TICKET_TYPE_MONEY and 2 is TICKET_TYPE_INTEGRAL.
     */
    public static final int TICKET_TYPE_MONEY = 1;
    public static final int TICKET_TYPE_INTEGRAL = 2;

    public String carNumber;

    /**
     * 描述
     */
    public String desc;

    /**
     * 有效时间
     */
    public String effectiveTime;

    /**
     * 车场编号
     */
    public int parkSid;

    /**
     * 领券时间
     */
    public String receiveTime;

    public String sid;

    public String status;

    public String ticketSn;

    /**
     * 优惠券类型
     */
    public int ticketType;

}
