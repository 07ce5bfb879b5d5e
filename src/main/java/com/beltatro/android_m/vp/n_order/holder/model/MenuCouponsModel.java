/*
 * Data for one coupon menu row: title, content and optional subtitle, plus flags for selected
 * state, clickability and showing its right-hand part.
 */
package com.beltatro.android_m.vp.n_order.holder.model;

import com.beltatro.android_m.vp.n_order.core.BaseUIModel;

/**
 * 菜单布局 优惠券model
 */
public interface MenuCouponsModel extends BaseUIModel {

  boolean isSelect();
  String getSubtitle();
  String getContent();
  boolean isShowSubtitle();
  String getTitleName();
  boolean isClick();

  boolean isShowRight();

}
