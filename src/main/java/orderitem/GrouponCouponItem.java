/*
 * Group-buy coupon row for one order group. It counts the coupons with isOrderListSelect set and
 * sums their face values. It counts a coupon as usable when the group's totalMoney plus that
 * selected face value reaches the coupon's threshold. The content shows the deduction when any
 * coupon is selected, and otherwise the usable count.
 */
package orderitem;

import com.beltatro.android_m.entity.coupons.CouponsInfo;
import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 团购券项
 */

public class GrouponCouponItem implements CouponSelection {
  public final ResponseReserveOrderGroupInfo orderGroup;
  public final List<SelectCouponsInfo> grouponCoupons;
  public final int groupIndex;

  public GrouponCouponItem(ResponseReserveOrderGroupInfo orderGroupInfo, int groupIndex) {
    this.orderGroup = orderGroupInfo;
    this.grouponCoupons = orderGroupInfo.coupons.grouponCoupons;
    this.groupIndex = groupIndex;
  }

  @Override
  public String getLabel() {
    return "团购券";
  }

  @Override
  public String getHint() {
    return getSelectedCount() != 0 ? "已选" + getSelectedCount() + "张" : "";
  }

  @Override
  public boolean isHintVisible() {
    return getSelectedCount() != 0;
  }

  @Override
  public boolean isContentHighlighted() {
    return getSelectedCount() != 0;
  }

  @Override
  public boolean isClickable() {
    return true;
  }

  public int getTotalCount() {
    if (grouponCoupons == null) {
      return 0;
    }

    return grouponCoupons.size();
  }

  public int getUsableCount() {
    int totalCount = getTotalCount();
    if (totalCount == 0) {
      return 0;
    }
    int usable = 0;
    // The selected face value is added to totalMoney before comparing; for example totalMoney 80
    // with 20 selected gives 100.
    BigDecimal minThresholdValue = getSelectedFaceValue().add(new BigDecimal(orderGroup.totalMoney));
    for (CouponsInfo couponsInfo : grouponCoupons) {
      // Reaching the threshold exactly counts as usable, and every coupon is tested, selected ones
      // included; with a sum of 100, a coupon with threshold 100 is usable and one with threshold
      // 120 is not.
      if (minThresholdValue.compareTo(new BigDecimal(couponsInfo.thresholdValue)) >= 0) usable += 1;
    }

    return usable;
  }

  public int getSelectedCount() {
    if (grouponCoupons == null) {
      return 0;
    }

    int selected = 0;
    for (SelectCouponsInfo couponsInfo : grouponCoupons) {
      if (couponsInfo.isOrderListSelect) selected++;
    }
    return selected;
  }

  public BigDecimal getSelectedFaceValue() {
    if (grouponCoupons == null) {
      return BigDecimal.ZERO;
    }

    BigDecimal selected = BigDecimal.ZERO;
    for (SelectCouponsInfo couponsInfo : grouponCoupons) {
      if (couponsInfo.isOrderListSelect) {
        selected = selected.add(new BigDecimal(couponsInfo.faceValue));
      }
    }
    return selected;
  }

  @Override
  public String getContent() {
    if (getSelectedCount() > 0) {
      // Rounded half down to two places; for example a face value sum of 7.005 shows - ¥7.00.
      return "- ¥" + getSelectedFaceValue().setScale(2, BigDecimal.ROUND_HALF_DOWN);
    } else {
      int usable = getUsableCount();
      // With nothing selected, two usable coupons show 2 张可用, and none usable shows 没有可用团购券.
      return usable > 0 ? (usable + " 张可用") : "没有可用团购券";
    }
  }

  public int getGroupIndex() {
    return groupIndex;
  }

  @Override
  public boolean isVisible() {
    return true;
  }
}
