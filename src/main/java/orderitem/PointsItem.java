/*
 * Read-only, highlighted points row labeled 我的积分 that shows the order group's point value.
 */
package orderitem;

import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;

/**
 * 积分项
 */

public class PointsItem implements MenuDisplay {
  public final ResponseReserveOrderGroupInfo orderGroup;

  public PointsItem(ResponseReserveOrderGroupInfo orderGroupInfo) {
    this.orderGroup = orderGroupInfo;
  }

  @Override
  public String getLabel() {
    return "我的积分";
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
    // The point value is joined with a space and 分; for example 120 shows 120 分.
    return orderGroup.point + " 分";
  }
}
