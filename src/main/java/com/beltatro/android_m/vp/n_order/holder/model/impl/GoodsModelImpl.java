/*
 * Adapts a ProductInfo to GoodsModel. Most fields pass straight through, but the price is chosen
 * by showPriceFlag, and one promotion is picked to show as selected.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import com.beltatro.android_m.vp.n_order.entity.ProductInfo;
import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;
import com.beltatro.android_m.vp.n_order.holder.model.GoodsModel;

import java.util.List;

/**
 * 商品对应的view数据模型实现类
 */
public class GoodsModelImpl implements GoodsModel {

  private final ProductInfo item;

  public GoodsModelImpl(ProductInfo item) {
    this.item = item;
  }

  @Override
  public String getSid() {
    return item.sid;
  }

  @Override
  public String getProPicture() {
    return item.pic;
  }

  @Override
  public String getGoodsName() {
    return item.name;
  }

  @Override
  public String getColor() {
    return item.colorName;
  }

  @Override
  public String getSize() {
    return item.sizeName;
  }

  @Override
  public int getAmount() {
    return item.qty;
  }

  @Override
  public String getPrice() {
    // Flags 1 and 2 show promotionPrice and any other flag shows currentPrice; flag 0, for
    // example, gives currentPrice.
    if (item.showPriceFlag == 2 || item.showPriceFlag == 1) {
      return item.promotionPrice;
    }
    return item.currentPrice;
  }

  @Override
  public String getSpecialOffer() {
    // Only flag 2 adds the description in parentheses, so flag 1 shows the promotion price with no
    // note.
    if (item.showPriceFlag == 2) {
      return "(" + item.showDesc + ")";
    }
    return "";
  }

  @Override
  public String getDiscountSelectName() {

    // Relies on getSelectPromotionInfo's fallback, so any non-empty promotion list shows a name
    // even when none is marked used.
    PromotionInfo info = getSelectPromotionInfo();

    if (info != null) {
      return info.name;
    }
    return "";
  }

  @Override
  public boolean isShowDiscountItem() {
    // True only for a non-null, non-empty promotion list.
    return getPromotionList() != null && getPromotionList().size() > 0;
  }

  @Override
  public List<PromotionInfo> getPromotionList() {
    return item.promotions;
  }

  @Override
  public PromotionInfo getSelectPromotionInfo() {

    // Returns the first promotion marked used, otherwise the first in the list. For example, [A, B
    // used] gives B and [A, B] gives A.
    if (item.promotions == null || item.promotions.size() == 0) return null;

    for (PromotionInfo info : item.promotions) {
      if (info.used) {
        return info;
      }
    }
    return item.promotions.get(0);
  }

}
