/*
 * Groups the coupon lists of an order response into available, unavailable, group-buy and
 * free-shipping lists of SelectCouponsInfo.
 */
package com.beltatro.android_m.vp.n_order.entity;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;

import java.util.List;

public class CouponsGroupInfo {
    public List<SelectCouponsInfo> availableCoupons;//可用优惠券列表
    public List<SelectCouponsInfo> unAvailableCoupons;//不可用优惠券列表
    public List<SelectCouponsInfo> grouponCoupons;//拼团活动优惠券
    public List<SelectCouponsInfo> freeShippingCoupons;//免运费，礼券

}
