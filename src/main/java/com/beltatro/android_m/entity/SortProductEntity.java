/*
 * Holds only the nested type ProductBean and no fields of its own.
 */
package com.beltatro.android_m.entity;

/**
 * 订单里按品牌分组的商品
 */
public class SortProductEntity {

    public static class ProductBean {
    }
}
