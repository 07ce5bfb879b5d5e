/*
 * Builds the group-buying coupon row from a reserve-order response. Selected coupons are counted
 * and their face values summed to give the deduction text. With nothing selected, it counts the
 * coupons whose threshold the order total reaches.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.android_m.vp.n_order.holder.model.MenuCouponsModel;

import java.math.BigDecimal;
import java.util.List;

/**
 *团购券 实现类 view数据模型
 */
public class CouponsGroupModelImpl implements MenuCouponsModel {

  private final ResponseReserveOrderGroupInfo data;
  private final List<SelectCouponsInfo> coupons;
  private final int showType;

  public CouponsGroupModelImpl(ResponseReserveOrderGroupInfo data, int showType) {
    this.data = data;
    // data and data.coupons must be non-null here. A null grouponCoupons list counts as no
    // coupons.
    this.coupons = data.coupons.grouponCoupons;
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

  /**
   * Adds the face values of selected coupons as BigDecimal. For example, 10 and 5.5 give 15.5, and
   * an empty selection gives ZERO.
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
    // Unlike the freight row, this is selected only while at least one coupon is chosen.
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
      // Rounds half-down to two places. For example, 2.345 gives - ¥2.34 and 2.346 gives - ¥2.35.
      return "- ¥" + getSelectCouponsMoney().setScale(2, BigDecimal.ROUND_HALF_DOWN);
    } else {
      // Uses availability, not the raw count, so coupons whose threshold the order misses are not
      // advertised.
      int availableCount = getAvailableCount();
      if (availableCount > 0) {
        return availableCount + " 张可用";
      }
    }
    return "没有可用团购券";
  }

  @Override
  public boolean isShowSubtitle() {
    return getSelectCount() != 0;
  }

  /**
   * Counts coupons whose threshold is at most the order total plus the selected face values. For
   * example, a total of 90 plus a selected 10 makes 100, so thresholds of 100 and 50 count but 120
   * does not. When called from getContent nothing is selected, so the added sum is zero.
   */
  public int getAvailableCount() {

    // getCount returns zero for a null list too, which keeps the loop below from dereferencing
    // null.
    if (getCount() == 0) return 0;
    BigDecimal totalMoney = getSelectCouponsMoney().add(new BigDecimal(data.totalMoney));
    int count = 0;
    for (SelectCouponsInfo info : coupons) {
      if (totalMoney.compareTo(new BigDecimal(info.thresholdValue)) >= 0) {
        count++;
      }
    }
    return count;
  }

  @Override
  public String getTitleName() {
    return "团购券";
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
