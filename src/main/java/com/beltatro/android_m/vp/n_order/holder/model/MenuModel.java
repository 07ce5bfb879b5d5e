/*
 * Row data like MenuCouponsModel without the clickability flag: selected state, title, content,
 * optional subtitle and right-hand part.
 */
package com.beltatro.android_m.vp.n_order.holder.model;

import com.beltatro.android_m.vp.n_order.core.BaseUIModel;

/**
 * 菜单布局model
 */
public interface MenuModel extends BaseUIModel{
  boolean isSelect();
  String getSubtitle();
  String getContent();
  boolean isShowSubtitle();
  String getTitleName();
  boolean isShowRight();

}
