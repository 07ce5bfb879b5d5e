/*
 * Signed payment parameters for an order. The SerializedName annotations map fields to lower-case
 * wire keys such as appid, noncestr and prepayid.
 */
package com.beltatro.android_m.entity.car;

import com.google.gson.annotations.SerializedName;

/**
 * @描述：订单
 */
public class OrderSignInfo {

    @SerializedName("appid")
    public String appId;

    @SerializedName("noncestr")
    public String nonceStr;

    /**
     * 支付外部订单号
     */
    public String outTradeNo;

    /**
     * The wire key is package, which is a Java keyword, so the field carries another name.
     */
    @SerializedName("package")
    public String packageStr;

    @SerializedName("partnerid")
    public String partnerId;

    @SerializedName("prepayid")
    public String prepayId;

    /**
     * 签名后的值
     */
    public String sign;

    public String timestamp;

}
