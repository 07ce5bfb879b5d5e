/*
 * One page of products as a list of Goods. Each Goods is a plain holder whose prices and ids are
 * strings read directly from its fields.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 会员买过的商品，一页
 */
public class FavoritesAndBuysEntity {
    public List<Goods> list;

    public static class Goods {
        public String productName;
        public String productSid;
        public String promotionPrice;
        public String supplySid;
        public String picUrl;
    }
}
