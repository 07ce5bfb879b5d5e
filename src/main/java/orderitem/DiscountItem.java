/*
 * Read-only, always highlighted discount row whose content is the order group's discountMoney
 * formatted as an amount.
 */
package orderitem;

import android.text.TextUtils;

import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;

import java.math.BigDecimal;

/**
 * 优惠项
 */

public class DiscountItem implements MenuDisplay {
  public final ResponseReserveOrderGroupInfo orderGroup;

  public DiscountItem(ResponseReserveOrderGroupInfo orderGroupInfo) {
    this.orderGroup = orderGroupInfo;
  }

  @Override
  public String getLabel() {
    return "优惠金额";
  }

  @Override
  public String getHint() {
    return "";
  }

  @Override
  public boolean isHintVisible() {
    return false;
  }

  @Override
  public boolean isContentHighlighted() {
    return true;
  }

  @Override
  public boolean isClickable() {
    return false;
  }

  @Override
  public String getContent() {
    BigDecimal discount = TextUtils.isEmpty(orderGroup.discountMoney) ? BigDecimal.ZERO : new BigDecimal(orderGroup.discountMoney);
    // An empty or zero discount shows no minus sign. Any other value gets a minus prefix and is
    // rounded half up to two places; for example "3.456" gives - ¥3.46 and "0" gives ¥0.00.
    return (BigDecimal.ZERO.compareTo(discount) == 0 ? "¥" : "- ¥") + discount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
  }
}
