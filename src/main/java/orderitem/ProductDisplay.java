/*
 * Product row data for the order list: price values arrive as strings, quantity as an int, and
 * promotions as a list plus the active one and its name.
 */
package orderitem;

import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;

import java.util.List;

import items.SortItem;

/**
 * 商品行：图片、名称、规格、价格、数量和可选的促销
 */
public interface ProductDisplay extends SortItem {

    String getSid();

    String getPicUrl();

    String getName();

    String getSpecAndColor();

    String getSize();

    String getPrice();

    String getPriceDesc();

    int getQuantity();

    boolean hasPromotions();

    List<PromotionInfo> getPromotions();

    PromotionInfo getActivePromotion();

    String getPromotionName();
}
