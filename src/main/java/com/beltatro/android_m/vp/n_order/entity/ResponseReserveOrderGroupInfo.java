/*
 * Server response for a reserve order: products, address, amounts, points, coupons and invoice
 * settings. Shipping cost and its coupon deduction are BigDecimal; the string setters parse them,
 * the getters turn null into zero, and the reset methods assign a BigDecimal directly.
 */
package com.beltatro.android_m.vp.n_order.entity;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

public class ResponseReserveOrderGroupInfo {
    public List<ProductInfo> cartProducts;
    public AddressInfo address;//收货地址
    public String totalMoney;//预约单商品总金额
    public BigDecimal sendCost;//运费
    public String discountMoney;//优惠券抵扣的金额
    public int point;
    public int subPoint;
    public boolean couponUsedType;//优惠券使用标记，true代表是否使用优惠券了

    public BigDecimal couponSendCost;//免邮券抵扣的金额
    public boolean allowOpenInvoice;
    public String invoiceDesc;

    public String miniTabName;//凹凸页标签名称

    public CouponsGroupInfo coupons;

    public String freeShippingCouponSn;//免邮券，礼券
    public String grouponCouponSn;//拼团活动

    /**
     * Null until set; ZERO is returned instead so callers can add or subtract without null checks.
     */
    public BigDecimal getCouponSendCost() {
        if (couponSendCost == null) return BigDecimal.ZERO;
        return couponSendCost;
    }

    public BigDecimal getSendCost() {
        if (sendCost == null) return BigDecimal.ZERO;
        return sendCost;
    }

    public void resetCouponSendCost(BigDecimal temp) {
        couponSendCost = temp;
    }


    /**
     * Stores the value as given, null included; getSendCost still reports null as zero.
     */
    public void resetSendCost(BigDecimal sendCost) {
        this.sendCost = sendCost;
    }

    public void setCouponSendCost(String couponSendCost) {
        if(TextUtils.isEmpty(couponSendCost)) this.couponSendCost = BigDecimal.ZERO;
        else this.couponSendCost = new BigDecimal(couponSendCost);
    }

    public void setSendCost(String sendCost) {
        if(TextUtils.isEmpty(sendCost)) this.sendCost = BigDecimal.ZERO;
        else this.sendCost = new BigDecimal(sendCost);
    }
}
