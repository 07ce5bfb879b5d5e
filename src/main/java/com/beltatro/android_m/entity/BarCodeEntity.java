package com.beltatro.android_m.entity;

import com.beltatro.commonlibrary.entity.BaseEntity;

/**
 * 条码查到的商品：data 为商品 sid 和供应商 sid，查不到时 success 为 false
 */
public class BarCodeEntity extends BaseEntity<BarCodeEntity.Product> {

    public static class Product {
        public String productSid;
        public String supplySid;
    }
}
