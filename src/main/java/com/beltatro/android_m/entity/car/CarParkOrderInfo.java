/*
 * Serializable car-park order with its plate, money amounts as strings, enter, exit and payment
 * times in milliseconds, a status code and the tickets attached to it.
 */
package com.beltatro.android_m.entity.car;

import java.io.Serializable;
import java.util.List;

/**
 * @描述：停车场订单信息
 */
public class CarParkOrderInfo implements Serializable {

    /**
     * These codes (0, 1, 2) are not the -1/0/1 codes documented on CarOrderStatusInfo.status, so a
     * value from one field can't be checked against the other's constants.
     */
    public static final int ORDER_STATUS_NO_PAYMENT = 0;
    public static final int ORDER_STATUS_PAYMENT = 1;
    public static final int ORDER_STATUS_GO_OUT = 2;

    /**
     * 车牌号
     */
    public String carNumber;

    public String discountMoney;
    /**
     * 驶入时间 毫秒
     */
    public long enterTime;

    public String memberSid;

    /**
     * 原订单 金额
     */
    public String orderMoney;

    /**
     * 订单状态
     */
    public int orderStatus;

    public String otherOrderNumber;
    /**
     * 驶出时间  毫秒
     */
    public long outTime;

    public String parkSid;

    /**
     * 实际支付金额
     */
    public String paymentMoney;

    /**
     * 支付时间  毫秒
     */
    public long paymentTime;

    public List<Ticket> ticket;

    public int time;


    /**
     * Serializable as well, so an order and its ticket list can be serialized together.
     */
    static public class Ticket implements Serializable {

        public String effectiveTime;

        public String sid;

        public String ticketSn;

        public int ticketType;

        /**
         * Transient, so the flag is skipped when serialized and reads false after deserialization.
         */
        public transient boolean isSelect = false;

    }

}
