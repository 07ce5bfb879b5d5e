/*
 * Holds money, shipping cost, points and used-coupon values from a coupon-related response.
 */
package com.beltatro.android_m.vp.n_order.entity;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

public class ResponseCouponsSwitch {
    public String totalMoney;
    public BigDecimal sendCost;
    public BigDecimal couponSendCost;//优惠券抵扣的运费
    public String discountMoney;
    public int point;
    public int subPoint;
    public String freeShippingCouponSn;//免邮券，礼券
    public String grouponCouponSn;//拼团活动
    public List<String> usedCoupon;
    

    /**
     * Empty or null text becomes zero; other text must parse as a decimal, e.g. "12.5" gives 12.5,
     * or BigDecimal throws NumberFormatException.
     */
    public void setSendCost(String sendCost) {
        if(TextUtils.isEmpty(sendCost)) this.sendCost = BigDecimal.ZERO;
        else this.sendCost = new BigDecimal(sendCost);
    }
}
