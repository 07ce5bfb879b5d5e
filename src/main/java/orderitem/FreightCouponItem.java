/*
 * Shipping-fee row for one order group, tied to that group's free-shipping coupon list and group
 * index. Both its visibility and its content depend on the group's send cost and coupon send cost,
 * compared as BigDecimal values, and on how many free-shipping coupons have isOrderListSelect set.
 */
package orderitem;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 运费券项
 */

public class FreightCouponItem implements CouponSelection {
  public final ResponseReserveOrderGroupInfo orderGroup;
  public final List<SelectCouponsInfo> freeShippingCoupons;
  public final int groupIndex;

  public FreightCouponItem(ResponseReserveOrderGroupInfo orderGroupInfo, int groupIndex) {
    this.orderGroup = orderGroupInfo;
    // The list reference is taken once here, and a null coupons object on the group throws at
    // construction.
    this.freeShippingCoupons = orderGroupInfo.coupons.freeShippingCoupons;
    this.groupIndex = groupIndex;
  }

  @Override
  public String getLabel() {
    return "运费";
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
  public boolean isClickable() {
    return true;
  }

  @Override
  public boolean isContentHighlighted() {
    return true;
  }

  public int getCouponCount() {
    if (freeShippingCoupons == null) {
      return 0;
    }

    return freeShippingCoupons.size();
  }

  /**
   * 选中的优惠券数量
   *
   * @return 优惠券数量
   */
  public int getSelectedCount() {
    if (freeShippingCoupons == null) {
      return 0;
    }

    int selected = 0;
    for (SelectCouponsInfo couponsInfo : freeShippingCoupons) {
      if (couponsInfo.isOrderListSelect) selected++;
    }
    return selected;
  }

  @Override
  public String getContent() {
    // When both costs are zero the row shows ¥ 0.00, and isVisible hides it in exactly this case.
    if (orderGroup.getCouponSendCost().compareTo(BigDecimal.ZERO) == 0
        && orderGroup.getSendCost().compareTo(BigDecimal.ZERO) == 0) {
      return "¥ 0.00";
    } else {
      // With a coupon selected, the coupon send cost is shown as a deduction; for example 8
      // becomes - ¥ 8.00.
      if (getSelectedCount() > 0) {
        return "- ¥ " + orderGroup.getCouponSendCost().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
      } else {
        // The coupon count is shown only when the shipping cost is positive and coupons exist. For
        // example, send cost 10 with two coupons gives 2 张包邮券可用, and send cost 10 with no coupons
        // gives ¥ 10.00.
        if (orderGroup.getSendCost().compareTo(BigDecimal.ZERO) > 0
            && getCouponCount() > 0) {
          return getCouponCount() + " 张包邮券可用";
        } else {
          return "¥ " + orderGroup.getSendCost().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
      }
    }
  }

  public int getGroupIndex() {
    return groupIndex;
  }

  @Override
  public boolean isVisible() {
    return orderGroup.getCouponSendCost().compareTo(BigDecimal.ZERO) != 0
        || orderGroup.getSendCost().compareTo(BigDecimal.ZERO) != 0;
  }
}
