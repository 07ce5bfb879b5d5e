/*
 * Result of an order status query: an external order number, a status code and a time value.
 */
package com.beltatro.android_m.entity.car;

/**
 * @描述：停车场订单状态结果对象
 */
public class CarOrderStatusInfo {

    public String outOrderNo;

    /**
     * -1  未支付订单
     * 0   已支付订单未出库
     * 1   已出库订单
     */
    public int status;

    public long time;

}
