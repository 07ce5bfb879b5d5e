/*
 * Builds the general coupon row from a coupon list. It counts the selected coupons and sums their
 * face values for the deduction text. Unlike the group row, with nothing selected it reports every
 * coupon as usable without checking any threshold.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.n_order.holder.model.MenuCouponsModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 优惠券 view数据模型
 */
public class CouponsModelImpl implements MenuCouponsModel {

  private final List<SelectCouponsInfo> coupons;

  /**
   * The list may be null, and every counter then treats it as empty.
   */
  public CouponsModelImpl(List<SelectCouponsInfo> coupons) {
    this.coupons = coupons;
  }

  public int getSelectCount() {

    if (coupons == null) return 0;

    int selectCount = 0;
    for (SelectCouponsInfo info : coupons) {
      if (info.isOrderListSelect) {
        selectCount++;
      }
    }
    return selectCount;
  }

  public int getCount() {

    if (coupons == null) return 0;

    return coupons.size();
  }

  /**
   * Adds the face values of selected coupons as BigDecimal. An empty selection or a null list
   * gives ZERO.
   */
  public BigDecimal getSelectCouponsMoney() {
    if (coupons == null) return BigDecimal.ZERO;
    BigDecimal couponsMoney = BigDecimal.ZERO;
    for (SelectCouponsInfo info : coupons) {
      if (info.isOrderListSelect) {
        couponsMoney = couponsMoney.add(new BigDecimal(info.faceValue));
      }
    }
    return couponsMoney;
  }

  @Override
  public boolean isSelect() {
    return getSelectCount() != 0;
  }

  @Override
  public String getSubtitle() {
    if (getSelectCount() != 0) {
      return "已选" + getSelectCount() + "张";
    } else {
      return "";
    }
  }

  @Override
  public String getContent() {
    if (getSelectCount() > 0) {
      // Half-down to two places; for example, 12.345 gives - ¥12.34.
      return "- ¥" + getSelectCouponsMoney().setScale(2, BigDecimal.ROUND_HALF_DOWN);
    } else {
      // With nothing selected, shows the total count; 3 coupons give 3 张可用. An empty or null list
      // falls through to the none-available text.
      if (getCount() > 0) {
        return getCount() + " 张可用";
      }
    }
    return "没有可用优惠券";
  }

  @Override
  public boolean isShowSubtitle() {
    return getSelectCount() != 0;
  }

  @Override
  public String getTitleName() {
    return "优惠券";
  }

  @Override
  public boolean isClick() {
    return true;
  }

  @Override
  public boolean isShowRight() {
    return true;
  }

}
