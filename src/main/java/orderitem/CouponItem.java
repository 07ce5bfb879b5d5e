/*
 * Coupon row for the order, implementing CouponSelection. Its hint, highlight and content text
 * come from which coupons have isOrderListSelect set. A null list counts as zero coupons, zero
 * selected and a zero total.
 */
package orderitem;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 优惠券项
 */

public class CouponItem implements CouponSelection {
  public final List<SelectCouponsInfo> coupons;

  public CouponItem(List<SelectCouponsInfo> coupons) {
    this.coupons = coupons;
  }

  @Override
  public String getLabel() {
    return "优惠券";
  }

  @Override
  public String getHint() {
    // With two coupons selected the hint reads 已选2张; with none selected it is empty.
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
    return getSelectedCount() != 0;
  }

  public int getCouponCount() {
    if (coupons == null) {
      return 0;
    }

    return coupons.size();
  }

  public int getSelectedCount() {
    if (coupons == null) {
      return 0;
    }

    int selected = 0;
    for (SelectCouponsInfo couponsInfo : coupons) {
      if (couponsInfo.isOrderListSelect) selected++;
    }
    return selected;
  }

  public BigDecimal getSelectedTotal() {
    if (coupons == null) {
      return BigDecimal.ZERO;
    }

    BigDecimal selected = BigDecimal.ZERO;
    for (SelectCouponsInfo couponsInfo : coupons) {
      if (couponsInfo.isOrderListSelect) {
        // Each selected coupon's faceValue is converted with new BigDecimal before it is added.
        selected = selected.add(new BigDecimal(couponsInfo.faceValue));
      }
    }
    return selected;
  }

  @Override
  public String getContent() {
    if (getSelectedCount() > 0) {
      // The selected total is shown at two decimals, rounding half down; for example a total of
      // 5.125 shows - ¥5.12.
      return "- ¥" + getSelectedTotal().setScale(2, BigDecimal.ROUND_HALF_DOWN);
    } else {
      int coupons = getCouponCount();
      // With nothing selected, three coupons show 3 张可用, and an empty or null list shows 没有可用优惠券.
      return coupons > 0 ? (coupons + " 张可用") : "没有可用优惠券";
    }
  }

  @Override
  public boolean isVisible() {
    return true;
  }
}
