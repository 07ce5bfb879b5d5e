/*
 * Carries an external order number with a status, an exit time and the paid amount, all as
 * strings.
 */
package com.beltatro.android_m.entity.car.request;

/**
 * @描述：当订单提交成功后，调用者拿着外部 单号,用于查询订单状态
 */
public class RequestOrderStatusInfo {

    public String outOrderNo;

    public String orderStatus;
    public String outTime;

    public String paymentMoney;


}
