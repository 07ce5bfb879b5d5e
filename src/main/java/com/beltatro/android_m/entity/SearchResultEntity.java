/*
 * Holds one page of results beside its filter options. Every member is read through a getter
 * except Category, whose id and name are public fields without accessors. prices and shops are
 * plain string lists, and any list may be null until filled.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 搜索结果：一页商品，筛选用的分类、价格区间与门店，是否为推荐商品，以及回传点击用的请求信息
 */
public class SearchResultEntity {
    public List<SearchProductEntity> esProducts;
    public List<Category> categorys;
    public List<String> prices;
    public List<String> shops;
    public boolean recommend;
    public String opsRequestMisc;
    public String requestId;

    public List<SearchProductEntity> getEsProducts() {
        return esProducts;
    }

    public List<Category> getCategorys() {
        return categorys;
    }

    public List<String> getPrices() {
        return prices;
    }

    public List<String> getShops() {
        return shops;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    public String getRequestId() {
        return requestId;
    }

    public static class Category {
        public String categoryId;
        public String categoryName;
    }
}
