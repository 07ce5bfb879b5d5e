package com.beltatro.android_m.vp.n_order.holder.model;

import com.beltatro.android_m.vp.n_order.core.BaseUIModel;

/**
 * 菜单布局model
 */
public interface MenuModel extends BaseUIModel{
  /**
   * Same row getters as MenuCouponsModel, without isClick.
   */
  boolean isSelect();
  String getTitle2Name();
  String getContent();
  boolean isShowTitle2();
  String getTitleName();
  boolean isShowRight();

}
