/*
 * Supplies just one heading string for a group of goods.
 */
package com.beltatro.android_m.vp.n_order.holder.model;

import com.beltatro.android_m.vp.n_order.core.BaseUIModel;

/**
 * 商品类型标题显示
 */
public interface GoodsTypeModel extends BaseUIModel{

  String getTitle();

}
