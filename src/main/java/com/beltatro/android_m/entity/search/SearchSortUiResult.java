/*
 * Mutable holder for the four chosen search-filter values: price range, discount, shop ids and
 * category. Each field starts as null, which stands for no choice in that dimension.
 */
package com.beltatro.android_m.entity.search;

/**
 * 搜索筛选全部对象
 */

public class SearchSortUiResult {

    public String priceRange = null;//价格区间
    public String priceDiscount = null;//折扣
    public String shopSids = null;//店铺
    public String category = null;//类目

    public String getCategory() {
        return category;
    }

    public String getPriceDiscount() {
        return priceDiscount;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getShopSids() {
        return shopSids;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPriceDiscount(String priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setShopSids(String shopSids) {
        this.shopSids = shopSids;
    }

}
