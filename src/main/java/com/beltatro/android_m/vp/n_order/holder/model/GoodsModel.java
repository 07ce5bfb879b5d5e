/*
 * Read-only view of one ordered product for display. It covers the product's identity and look,
 * the price and offer text, and the promotions it can take, one of which is reported as selected.
 */
package com.beltatro.android_m.vp.n_order.holder.model;

import com.beltatro.android_m.vp.n_order.core.BaseUIModel;
import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;

import java.util.List;

/**
 * 商品对应的view数据模型
 */
public interface GoodsModel extends BaseUIModel {

  String getSid();
  String getProPicture();
  String getGoodsName();
  String getColor();
  String getSize();
  int getAmount();
  String getPrice();
  String getSpecialOffer();
  String getDiscountSelectName();
  boolean isShowDiscountItem();
  List<PromotionInfo> getPromotionList();
  PromotionInfo getSelectPromotionInfo();

}
