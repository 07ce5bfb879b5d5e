package com.beltatro.android_m.entity;

/**
 * 购物车推荐商品
 */
public class ShoppingCartRecommendEntiry {
}
