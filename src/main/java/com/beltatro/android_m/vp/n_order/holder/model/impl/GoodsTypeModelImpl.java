/*
 * Fixes a group heading at construction: the home-delivery text when isFreight is true, otherwise
 * the address's name.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import com.beltatro.android_m.vp.n_order.entity.AddressInfo;
import com.beltatro.android_m.vp.n_order.holder.model.GoodsTypeModel;

/**
 * 商品标题view数据模型实现类
 */
public class GoodsTypeModelImpl implements GoodsTypeModel{

  private final String name;

  public GoodsTypeModelImpl(boolean isFreight, AddressInfo addressInfo){
    // addressInfo is read only when isFreight is false, so it may be null for freight groups and
    // must be non-null otherwise.
    name = isFreight ? "快递上门" : addressInfo.name;
  }

  @Override
  public String getTitle() {
    return name;
  }

}
