/*
 * Has a single public field with no accessors, null until filled.
 */
package com.beltatro.android_m.entity;

/**
 * 商品的供应商 sid，打开商品详情页要用
 */
public class SupplySidEntity {
    public String supplySid;
}
