/*
 * Builds the freight row of the order menu from a reserve-order response. It counts the
 * free-shipping coupons marked selected. That count, the send cost and the coupon send cost decide
 * the row's text, subtitle and whether it is clickable.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.android_m.vp.n_order.holder.model.MenuCouponsModel;

import java.math.BigDecimal;
import java.util.List;

/**
 *运费 view数据模型 实现类
 */
public class CouponsFreightModelImpl implements MenuCouponsModel {

  private final ResponseReserveOrderGroupInfo data;
  private final List<SelectCouponsInfo> coupons;
  /**
   * Only stored and returned here, for callers to read back.
   */
  private final int showType;

  public CouponsFreightModelImpl(ResponseReserveOrderGroupInfo data, int showType) {
    this.data = data;
    // Dereferences data.coupons at construction, so neither may be null. The list itself may be
    // null, and the counters treat that as no coupons.
    this.coupons = data.coupons.freeShippingCoupons;
    this.showType = showType;
  }

  public int getShowType() {
    return showType;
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

  @Override
  public boolean isSelect() {
    // Always true, whatever the selection, unlike the other coupon rows.
    return true;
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
    // When both costs are zero, the row shows zero and isClick disables it.
    if (data.getCouponSendCost().compareTo(BigDecimal.ZERO) == 0 && data.getSendCost().compareTo(BigDecimal.ZERO) == 0) {
      return "¥ 0.00";
    }
    // With a coupon selected, shows the coupon send cost as a deduction rounded half-up to two
    // places. For example, 8.005 gives - ¥ 8.01.
    if (getSelectCount() > 0) {
      return "- ¥ " + data.getCouponSendCost().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    } else {
      // With nothing selected, a positive send cost and at least one coupon, shows the coupon
      // count instead; 2 coupons give 2 张包邮券可用. Otherwise it falls through to the plain send cost.
      if (data.getSendCost().compareTo(BigDecimal.ZERO) > 0 && getCount() > 0) {
        return getCount() + " 张包邮券可用";
      }
    }
    return "¥ " + data.getSendCost().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
  }

  @Override
  public boolean isShowSubtitle() {
    return getSelectCount() != 0;
  }

  @Override
  public boolean isClick() {
    // Uses the same all-zero test as getContent, so a zero-freight row cannot be tapped.
    if (data.getCouponSendCost().compareTo(BigDecimal.ZERO) == 0 && data.getSendCost().compareTo(BigDecimal.ZERO) == 0) return false;
    return true;
  }

  @Override
  public String getTitleName() {
    return "运费";
  }

  @Override
  public boolean isShowRight() {
    return true;
  }
}
