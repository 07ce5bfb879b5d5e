/*
 * Payment request: the external order number, the discounted amount and its description, a payment
 * method code and the gateway trade number.
 */
package com.beltatro.android_m.entity.car.request;

public class RequestPaymentInfo {

    /**
     * 外部订单号
     */
    public String outOrderNo;

    /**
     * 打折后的实际支付金额
     */
    public String money;

    /**
     * 折扣描述
     */
    public String paymentDesc;

    /**
     * 支付方式 1代表微信支付 2代表支付宝支付
     */
    public int paymentType;

    /**
     * 业务网关生成的支付单号
     */
    public String tradeNo;

}
