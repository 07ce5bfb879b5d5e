/*
 * Adapts a ProductInfo to ProductDisplay. It passes name, sid, picture and quantity through and
 * joins unit with size, and spec with color, into labeled text. It chooses the price and the
 * promotion from the product's flags and promotion list.
 */
package orderitem;

import com.beltatro.android_m.vp.n_order.entity.ProductInfo;
import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;

import java.util.List;

/**
 * 商品项
 */

public class ProductItem implements ProductDisplay {
  public final ProductInfo product;

  public ProductItem(ProductInfo product) {
    this.product = product;
  }

  @Override
  public String getPicUrl() {
    return product.pic;
  }

  @Override
  public String getPromotionName() {
    PromotionInfo promotionInfo = getActivePromotion();
    return promotionInfo != null ? promotionInfo.name : "";
  }

  @Override
  public String getSid() {
    return product.sid;
  }

  @Override
  public String getSize() {
    return product.unitName + ": " + product.sizeName;
  }

  @Override
  public boolean hasPromotions() {
    return getPromotions() != null && getPromotions().size() > 0;
  }

  @Override
  public List<PromotionInfo> getPromotions() {
    return product.promotions;
  }

  @Override
  public String getPrice() {
    // A showPriceFlag of 1 or 2 shows promotionPrice, and any other value shows currentPrice.
    return product.showPriceFlag == 2 ||
        product.showPriceFlag == 1 ? product.promotionPrice : product.currentPrice;
  }

  @Override
  public String getName() {
    return product.name;
  }

  @Override
  public String getSpecAndColor() {
    return product.specName + ": " + product.colorName;
  }

  @Override
  public int getQuantity() {
    return product.qty;
  }

  @Override
  public String getPriceDesc() {
    // Only flag 2 appends showDesc in parentheses, so flag 1 shows the promotion price with no
    // description.
    return product.showPriceFlag == 2 ? "(" + product.showDesc + ")" : "";
  }

  @Override
  public PromotionInfo getActivePromotion() {
    // Returns the first promotion marked used, else the first in the list, or null for a null or
    // empty list; getPromotionName turns null into an empty string.
    List<PromotionInfo> promotionInfos = product.promotions;
    if (promotionInfos == null || promotionInfos.size() == 0) {
      return null;
    }

    for (PromotionInfo promotionInfo : product.promotions) {
      if (promotionInfo.used) {
        return promotionInfo;
      }
    }

    return product.promotions.get(0);
  }
}
